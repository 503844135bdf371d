/*
 * Supplies a Provider for the viewers bottom sheet view model.
 */
package app.chat.garvozo

import javax.inject.Provider
import app.viewers.ViewersBottomSheetViewModel

interface GarvoZoStateSource {
    fun getState(): Provider<ViewersBottomSheetViewModel>
}
