package app.profile.settings;

/**
 * The fragment's base casts its component to this type and injects the fragment with it.
 */
public interface SettingsComponent {
    void inject(SettingsFragment fragment);
}
