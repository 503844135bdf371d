/*
 * Entry point the Hilt base fragment casts its component to for field injection.
 */
package app.chat.settings;

public interface ViewingSettingsComponentEntryPoint {
    void inject(ViewingSettingsBottomSheetFragment viewingSettingsBottomSheetFragment);
}
