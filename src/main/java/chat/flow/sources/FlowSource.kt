package chat.flow.sources

import app.chat.settings.ViewingSettingsBottomSheetActions
import ch.a_2

/**
 * Source whose flow() result is parameterised with ViewingSettingsBottomSheetActions.
 */
interface FlowSource {
    fun flow(): a_2<ViewingSettingsBottomSheetActions>
}
