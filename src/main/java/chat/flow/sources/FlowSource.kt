/*
 * Exposes one method that hands out a javax.inject Provider of ViewingSettingsBottomSheetActions.
 */
package chat.flow.sources

import app.chat.settings.ViewingSettingsBottomSheetActions
import javax.inject.Provider

interface FlowSource {
    fun flow(): Provider<ViewingSettingsBottomSheetActions>
}
