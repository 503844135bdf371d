package app.chat.settings.di;

/**
 * Builds the viewing-settings sheet's component.
 */
public interface ViewingSettingsComponentBuilder {
    Object build();
}
