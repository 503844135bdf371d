/*
 * A suspend lambda that takes a Unit signal and forwards CheckTimerAction to its captured executor
 * every time it runs. Unlike the loading-flag lambda, it has no condition and keeps no state per
 * call, and it never suspends.
 */
package live.vkplay.dashboard.domain.store;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.functions.Function2;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;

@DebugMetadata(c = "live.vkplay.dashboard.domain.store.DashboardLoadingDelegate$executeAction$5", f = "DashboardLoadingDelegate.kt", l = {}, m = "invokeSuspend")
public final class DashboardStartLoadingSuspend extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final SuspendDelegationExecutor<?, DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> $this_executeAction;

    public DashboardStartLoadingSuspend(SuspendDelegationExecutor<?, ? super DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> storeContext, Continuation<? super DashboardStartLoadingSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$this_executeAction = (SuspendDelegationExecutor<?, DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>) storeContext;
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // The Unit argument goes to create and is ignored there. invokeSuspend then runs at once
        // with Unit as its result value.
        return ((DashboardStartLoadingSuspend) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> continuation) {
        // The argument is discarded, and the new instance keeps the same executor reference with
        // the new continuation.
        return (Continuation<Unit>) (Continuation) new DashboardStartLoadingSuspend(this.$this_executeAction, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Runs on every signal with no check, so repeated signals forward CheckTimerAction
        // repeatedly.
        this.$this_executeAction.forward(DashboardStore.Action.CheckTimerAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
