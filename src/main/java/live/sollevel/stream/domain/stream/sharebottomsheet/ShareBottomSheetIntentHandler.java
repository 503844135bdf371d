package live.sollevel.stream.domain.stream.sharebottomsheet;

import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Binds p6.b_2 to this store's Action, State, Result and Effect types.
 */
public interface ShareBottomSheetIntentHandler extends p6.b_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State,
        ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {
}
