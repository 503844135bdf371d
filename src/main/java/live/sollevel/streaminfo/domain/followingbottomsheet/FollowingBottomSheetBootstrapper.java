/*
 * Fixes the generic Bootstrapper to the following bottom sheet's Intent, State, factory Result and
 * Effect types under one interface name.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import mvi.Bootstrapper;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

public interface FollowingBottomSheetBootstrapper extends Bootstrapper<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStoreFactory.Result, FollowingBottomSheetStore.Effect> {
}
