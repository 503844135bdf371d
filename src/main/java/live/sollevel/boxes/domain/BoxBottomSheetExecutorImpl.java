/*
 * Box bottom sheet executor that hands all its work to SuspendDelegationExecutor, passing the
 * dispatcher provider and both delegate sets through unchanged.
 */
package live.sollevel.boxes.domain;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

public final class BoxBottomSheetExecutorImpl extends SuspendDelegationExecutor<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.BoxBottomSheetNavigation, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetStore.BoxBottomSheetEffect> {
    /**
     * The io set comes before the main set; BoxBottomSheetStoreFactory relies on this order when
     * it builds the executor.
     */
    public BoxBottomSheetExecutorImpl(ConfigProvider dispatchersProvider, Set ioIntentDelegates, Set mainIntentDelegates) {
        super(dispatchersProvider, ioIntentDelegates, mainIntentDelegates);
    }
}
