package live.sollevel.stream.domain.stream.sharebottomsheet;

import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Binds mvi.Executor2 to this store's Request, State, Result and Effect types.
 */
public interface ShareBottomSheetActor extends mvi.Executor2<ShareBottomSheetStore.Request, ShareBottomSheetStore.State,
        ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {
}
