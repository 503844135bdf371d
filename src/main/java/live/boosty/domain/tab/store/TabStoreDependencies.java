/*
 * Holds what the tab store needs: the dashboard visibility signal, the store factory, the state
 * keeper, the dispatchers and the action handlers. It also creates a
 * tab.store.factory.StoreFactory bound to itself. The constructor null-checks four of the
 * arguments and stores the handler set without a check.
 */
package live.boosty.domain.tab.store;

import com.dravotra.coroutines.DispatchersProvider;
import tab.store.factory.StoreFactory;
import kotlin.jvm.internal.Intrinsics;
import flow.signal.SignalSource;

import java.util.Set;

public final class TabStoreDependencies {

    public final DispatchersProvider dispatchersProvider;
    public final SignalSource dashboardVisibleChannel;
    public final Set<TabActionHandler> actionHandlers;
    public final StoreFactory lifecycle;
    public final statekeeper.StateKeeper stateKeeper;
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;

    public TabStoreDependencies(SignalSource dashboardVisibleChannel,
                                com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory,
                                statekeeper.StateKeeper stateKeeper,
                                DispatchersProvider dispatchersProvider,
                                Set actionHandlers) {
        Intrinsics.checkNotNullParameter(dashboardVisibleChannel, "dashboardVisibleChannel");
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.dashboardVisibleChannel = dashboardVisibleChannel;
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        this.actionHandlers = actionHandlers;
        // Created last, after every field is assigned, so the factory receives a fully populated
        // dependencies object.
        this.lifecycle = new StoreFactory(this);
    }
}
