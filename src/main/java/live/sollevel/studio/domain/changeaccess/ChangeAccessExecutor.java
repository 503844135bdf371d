package live.sollevel.studio.domain.changeaccess;

import kotlin.Unit;

import app.config2.ConfigProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccessExecutor
        extends SuspendDelegationExecutor<ChangeAccessStore.Intent, ChangeAccessStore.Action, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect> {
    /**
     * The two sets fill the action and effect delegate slots of SuspendDelegationExecutor, in that order.
     */
    public ChangeAccessExecutor(ConfigProvider dispatchersProvider, Set actionIntentDelegates,
            Set effectIntentDelegates) {
        super(dispatchersProvider, actionIntentDelegates, effectIntentDelegates);
    }

    @Override
    public final Object executeIntent(ChangeAccessStore.Intent intent, ExecutorContext executorContext, Continuation continuation) {
        // Only BackClick has an effect here: it publishes Back. Every other intent finishes at
        // once with Unit.INSTANCE.
        if (Intrinsics.areEqual(intent, ChangeAccessStore.Intent.BackClick.INSTANCE)) {
            Object result = publish(ChangeAccessStore.Effect.Back.INSTANCE, continuation);
            // If publish suspends, the marker must be returned unchanged so the coroutine can
            // resume later.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
