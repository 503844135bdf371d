package debug.urlsettings;

/**
 * Hands the URL settings screen its builder, as the screen component does for the other screens.
 */
public interface UrlSettingsInjector {
    void inject(UrlSettingsFragment fragment);
}
