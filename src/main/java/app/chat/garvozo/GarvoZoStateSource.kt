package app.chat.garvozo

import ch.a_2
import app.viewers.ViewersBottomSheetViewModel

/**
 * Implementations supply the state for ViewersBottomSheetViewModel through getState.
 */
interface GarvoZoStateSource {
    fun getState(): a_2<ViewersBottomSheetViewModel>
}
