package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import p6.ActionDelegate;

/**
 * Ties ActionDelegate to this store's Action, State, ViewingSettingsAction and Effect types.
 */
public interface ViewingSettingsBottomSheetStoreApi extends ActionDelegate<ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect> {
}
