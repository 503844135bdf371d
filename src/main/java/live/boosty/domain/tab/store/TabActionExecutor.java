package live.boosty.domain.tab.store;

import dh.q_2;
import dispatchers.DispatchersProvider;
import executor.StoreContext;
import rh.j_2;

import java.util.Set;

/**
 * Handles tab intents through labels and the dashboard channel; it never dispatches state changes
 * itself.
 */
public final class TabActionExecutor extends StoreContext<TabStore.TabIntent, TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> {
    public final TabStoreDependencies dependencies;

    public TabActionExecutor(TabStoreDependencies tabStoreDependencies, DispatchersProvider dispatchersProvider, Set<TabActionHandler> set) {
        super(dispatchersProvider, null, set, 2);
        this.dependencies = tabStoreDependencies;
    }

    @Override
    public final Object executeIntent(Object obj, StoreContext.ExecutorContext executorContext, hh.d_2 continuation) {
        TabStore.TabIntent tabIntent = (TabStore.TabIntent) obj;
        // A tab click publishes the tab index as a SelectStack label.
        if (tabIntent instanceof TabStore.TabIntent.TabClickIntent) {
            Object result = publish(new TabStore.TabLabel.SelectStack(((TabStore.TabIntent.TabClickIntent) tabIntent).index), continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        if (j_2.a(tabIntent, TabStore.TabIntent.DashboardVisibleIntent.INSTANCE)) {
            // The dashboard signal carries no payload; a suspension is passed through.
            Object result = this.dependencies.dashboardVisibleChannel.emit(continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        // Other intents are ignored.
        return q_2.a;
    }
}
