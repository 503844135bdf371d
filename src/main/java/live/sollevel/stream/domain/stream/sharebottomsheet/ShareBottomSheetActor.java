package live.sollevel.stream.domain.stream.sharebottomsheet;

import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Binds p6.a_2 to this store's Request, State, Result and Effect types.
 */
public interface ShareBottomSheetActor extends p6.a_2<ShareBottomSheetStore.Request, ShareBottomSheetStore.State,
        ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {
}
