/*
 * Handles tab intents inside a coroutine executor. A tab click publishes a label that selects a
 * stack by the clicked index, and the dashboard-visible intent emits a signal on the channel held
 * in the dependencies. No intent delegates are given to the base executor; the TabActionHandler
 * set fills the action slot. Any other intent returns Unit without effect.
 */
package live.boosty.domain.tab.store;

import kotlin.Unit;
import com.dravotra.coroutines.DispatchersProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TabActionExecutor extends SuspendDelegationExecutor<TabStore.TabIntent, TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> {
    public final TabStoreDependencies dependencies;

    public TabActionExecutor(TabStoreDependencies tabStoreDependencies, DispatchersProvider dispatchersProvider, Set<TabActionHandler> set) {
        // null is passed for the intent delegates, and the handler set takes the action delegate
        // position.
        super(dispatchersProvider, null, set);
        this.dependencies = tabStoreDependencies;
    }

    @Override
    public final Object executeIntent(TabStore.TabIntent obj, SuspendDelegationExecutor.ExecutorContext executorContext, kotlin.coroutines.Continuation continuation) {
        TabStore.TabIntent tabIntent = (TabStore.TabIntent) obj;
        if (tabIntent instanceof TabStore.TabIntent.TabClickIntent) {
            // The label carries the index from the click intent; for example, a click on index 2
            // publishes SelectStack(2).
            Object result = publish(new TabStore.TabLabel.SelectStack(((TabStore.TabIntent.TabClickIntent) tabIntent).getIndex()), continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(tabIntent, TabStore.TabIntent.DashboardVisibleIntent.INSTANCE)) {
            // The signal carries no value, so emit takes only the continuation.
            Object result = this.dependencies.dashboardVisibleChannel.emit(continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
