/*
 * Binds Bootstrapper to this store's Intent2, State, ViewingSettingsAction and Effect types; it
 * adds no members of its own.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import mvi.Bootstrapper;

public interface ViewingSettingsBottomSheetStoreHost extends Bootstrapper<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect> {
}
