package app.di4;

import app.chat.settings.ViewingSettingsBottomSheetActions;

/**
 * Base of the viewing-settings sheet's component: it hands out the sheet's view model.
 */
public abstract class AbstractSettingsComponent implements dagger.hilt.internal.GeneratedComponent {

    public abstract javax.inject.Provider<ViewingSettingsBottomSheetActions> viewModelProvider();
}
