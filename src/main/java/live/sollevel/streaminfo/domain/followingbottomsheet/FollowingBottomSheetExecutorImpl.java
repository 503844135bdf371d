/*
 * Gives the following bottom sheet a concrete executor by passing a config provider and the sets
 * named intentDelegates and actionDelegates straight to SuspendDelegationExecutor. It adds no
 * behaviour of its own.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import java.util.Set;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

public final class FollowingBottomSheetExecutorImpl extends com.dravotra.mvi.common.SuspendDelegationExecutor<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.Action, FollowingBottomSheetStore.State, FollowingBottomSheetStoreFactory.Result, FollowingBottomSheetStore.Effect> {
    public FollowingBottomSheetExecutorImpl(app.config2.ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
