package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import mvi.Executor2;

/**
 * Ties Executor2 to this store's Action, State, ViewingSettingsAction and Effect types.
 */
public interface ViewingSettingsBottomSheetStoreApi extends Executor2<ViewingSettingsBottomSheetStore.Action, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction, ViewingSettingsBottomSheetStore.Effect> {
}
