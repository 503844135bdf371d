/*
 * Runs the records store's own intents and actions. A fullscreen intent becomes an
 * UpdateFullscreen update for the reducer, a close click becomes a Back effect, and
 * SubscribeUpdates starts collecting the video flow from the module's videoChannel. The intent and
 * action delegate sets go unchanged to the SuspendDelegationExecutor base class.
 */
package live.sollevel.records.domain;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles UpdateFullscreen, CloseClick and the SubscribeUpdates action directly; other intents and
 * actions end with Unit.INSTANCE.
 */
public final class RecordsStoreExecutor extends SuspendDelegationExecutor<RecordsStore.Action, RecordsStore.Action, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {

    /**
     * Gives executeAction access to videoChannel.
     */
    public final RecordsStoreModule module;

    public RecordsStoreExecutor(
        com.dravotra.coroutines.DispatchersProvider dispatchersProvider,
        Set intentDelegates,
        Set actionDelegates,
        RecordsStoreModule module
    ) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
        this.module = module;
    }


    @Override
    public final Object executeIntent(RecordsStore.Action intent, SuspendDelegationExecutor.ExecutorContext context, Continuation continuation) {
        Object result;
        if (intent instanceof RecordsStore.Action.UpdateFullscreen) {
            // dispatch takes no continuation, so this branch finishes without suspending.
            this.dispatch(new RecordsStoreModule.RecordsUpdate.UpdateFullscreen(((RecordsStore.Action.UpdateFullscreen) intent).isFullscreen()));
            result = Unit.INSTANCE;
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (intent instanceof RecordsStore.Action.CloseActions.CloseClick) {
            // publish is a suspending call. If it suspends, COROUTINE_SUSPENDED is returned so the
            // caller can resume this call later; otherwise the method ends with Unit.INSTANCE.
            result = this.publish(RecordsStore.Effect.Back.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }


    @Override
    public final Object executeAction(RecordsStore.Action action, SuspendDelegationExecutor.ExecutorContext context, Continuation continuation) {
        // Compared by reference, so only the SubscribeUpdates singleton instance starts the
        // collection.
        if (action == RecordsStore.Action.SubscribeUpdates.INSTANCE) {
            // On SubscribeUpdates, each value from videoChannel.getVideoFlow() is handled by
            // ExecuteActionLambda for this executor.
            Object result = new ExecuteActionLambda(this).collect(this.module.videoChannel.getVideoFlow(), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
