/*
 * Names the Executor2 contract for the following bottom sheet, typed by its Action, State, factory
 * Result and Effect classes.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import mvi.Executor2;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

public interface FollowingBottomSheetExecutor extends Executor2<FollowingBottomSheetStore.Action, FollowingBottomSheetStore.State, FollowingBottomSheetStoreFactory.Result, FollowingBottomSheetStore.Effect> {
}
