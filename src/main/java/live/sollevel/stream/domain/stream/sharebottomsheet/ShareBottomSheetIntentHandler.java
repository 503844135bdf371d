package live.sollevel.stream.domain.stream.sharebottomsheet;

import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Binds mvi.Bootstrapper to this store's Action, State, Result and Effect types.
 */
public interface ShareBottomSheetIntentHandler extends mvi.Bootstrapper<ShareBottomSheetStore.Action, ShareBottomSheetStore.State,
        ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {
}
