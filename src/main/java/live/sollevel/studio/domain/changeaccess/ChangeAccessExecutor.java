package live.sollevel.studio.domain.changeaccess;

import dh.q_2;

import app.config2.ConfigProvider;

import app.coroutine.d_2;

import coroutine.a_2;

import java.util.Set;

import p6.StoreContext;
import p6.StoreContext.ExecutorContext;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccessExecutor
        extends StoreContext<ChangeAccessStore.Intent, ChangeAccessStore.Action, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect> {
    /**
     * The two sets fill the action and effect delegate slots of StoreContext, in that order.
     */
    public ChangeAccessExecutor(ConfigProvider dispatchersProvider, Set actionIntentDelegates,
            Set effectIntentDelegates) {
        super(dispatchersProvider, actionIntentDelegates, effectIntentDelegates);
    }

    @Override
    public final Object executeIntent(ChangeAccessStore.Intent intent, ExecutorContext executorContext, d_2 continuation) {
        // Only BackClick has an effect here: it publishes Back. Every other intent finishes at
        // once with q_2.a.
        if (Intrinsics.areEqual(intent, ChangeAccessStore.Intent.BackClick.INSTANCE)) {
            Object result = publish(ChangeAccessStore.Effect.Back.INSTANCE, continuation);
            // If publish suspends, the marker must be returned unchanged so the coroutine can
            // resume later.
            if (result == a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return q_2.a;
    }
}
