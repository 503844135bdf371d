package live.boosty.domain.mainnews;

import dispatchers.DispatchersProvider;

import executor.StoreContext;

import java.util.Set;

/**
 * Adds no behaviour of its own. It only passes the dispatchers and both sets to the StoreContext
 * base.
 */
public final class MainNewsExecutor extends StoreContext<MainNewsBottomSheetStore.Navigation, MainNewsBottomSheetStore.Action, MainNewsBottomSheetStore.State, MainNewsBottomSheetStoreFactory.MainNewsBottomSheetResult, MainNewsBottomSheetStore.Label> {
    public MainNewsExecutor(DispatchersProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }
}
