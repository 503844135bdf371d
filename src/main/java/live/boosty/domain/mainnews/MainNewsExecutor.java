package live.boosty.domain.mainnews;

import com.dravotra.coroutines.DispatchersProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

/**
 * Adds no behaviour of its own. It only passes the dispatchers and both sets to the SuspendDelegationExecutor
 * base.
 */
public final class MainNewsExecutor extends SuspendDelegationExecutor<MainNewsBottomSheetStore.Navigation, MainNewsBottomSheetStore.Action, MainNewsBottomSheetStore.State, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult, MainNewsBottomSheetStore.Label> {
    public MainNewsExecutor(DispatchersProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }
}
