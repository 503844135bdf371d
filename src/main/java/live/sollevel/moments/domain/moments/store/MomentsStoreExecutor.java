/*
 * Executor for the moments store that turns screen events into one-off effects; it hands its
 * dispatcher provider and its intent and action delegate sets to SuspendDelegationExecutor.
 */
package live.sollevel.moments.domain.moments.store;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import app.config2.ConfigProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsStoreExecutor extends SuspendDelegationExecutor<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    public MomentsStoreExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    /**
     * Handles only BackClicked, by publishing Effect.Back; every other event returns Unit here
     * with nothing published.
     */
    @Override
    public final Object executeIntent(MomentsStore.ScreenEvent obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        MomentsStore.Effect back;
        if (Intrinsics.areEqual(obj, MomentsStore.ScreenEvent.BackClicked.INSTANCE)) {
            back = MomentsStore.Effect.Back.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
        Object i = publish(back, continuation);
        // If publish suspended, the suspension marker has to be returned, so the coroutine resumes
        // later rather than finishing early.
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return i;
        }
        return Unit.INSTANCE;
    }
}
