package live.sollevel.streaminfo.domain.followingbottomsheet;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

/**
 * Typed by this sheet's Action, State, Result and Effect; it adds no members of its own.
 */
public interface FollowingBottomSheetExecutor extends p6.a_2<FollowingBottomSheetStore.Action, FollowingBottomSheetStore.State, FollowingBottomSheetStoreFactory.Result, FollowingBottomSheetStore.Effect> {
}
