/*
 * A suspend lambda that receives a loading flag and forwards CheckTimerAction to the executor it
 * captured, but only when the flag is true. create copies the flag into a new instance bound to
 * the same executor, and invoke runs that instance's invokeSuspend at once. It never suspends, so
 * all its work is done within the invoke call.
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

@DebugMetadata(c = "live.vkplay.dashboard.domain.store.DashboardLoadingDelegate$executeAction$6", f = "DashboardLoadingDelegate.kt", l = {}, m = "invokeSuspend")
public final class DashboardLoadingFlagSuspend extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Set only by create from the incoming Boolean. An instance built straight from the
    // constructor keeps the default false and forwards nothing.
    public boolean loading;
    public final SuspendDelegationExecutor<?, DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> $this_executeAction;

    public DashboardLoadingFlagSuspend(SuspendDelegationExecutor<?, ? super DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> storeContext, Continuation<? super DashboardLoadingFlagSuspend> continuation) {
        // Arity 2 matches Function2: the flag plus the continuation.
        super(2, (Continuation) continuation);
        this.$this_executeAction = (SuspendDelegationExecutor<?, DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>) storeContext;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        boolean booleanValue = bool;
        // Each call builds a new instance, so concurrent invocations never share a loading value.
        return ((DashboardLoadingFlagSuspend) (Object) create(booleanValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> continuation) {
        DashboardLoadingFlagSuspend dashboardLoadingFlagSuspend = new DashboardLoadingFlagSuspend(this.$this_executeAction, (Continuation) continuation);
        // Unboxes the argument, so a null or non-Boolean argument throws here.
        dashboardLoadingFlagSuspend.loading = ((Boolean) $this$create).booleanValue();
        return (Continuation<Unit>) (Continuation) dashboardLoadingFlagSuspend;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this only throws if the lambda is resumed with a failure result.
        ResultKt.throwOnFailure($result);
        if (this.loading) {
            this.$this_executeAction.forward(DashboardStore.Action.CheckTimerAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
