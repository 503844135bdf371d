/*
 * Turns prediction-store inputs into effects and reducer results. A dismiss signal publishes a
 * timer effect built from the current prediction. The back action publishes an empty effect.
 * Opening more details dispatches a started result, and leaving them dispatches a reset followed
 * by a fresh prediction update. Any other input does nothing and returns Unit. Methods that
 * publish return the coroutine suspension marker when publishing suspends, so the caller resumes
 * later instead of treating the call as finished.
 */
package live.sollevel.chat.domain.prediction;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class PredictionExecutorImpl extends SuspendDelegationExecutor<PredictionStore.Action, PredictionStore.Signal, PredictionStore.State, PredictionStoreComponent.PredictionStoreResult, PredictionStore.Effect> {
    public PredictionExecutorImpl(DispatchersProvider configProvider, Set storeExecutors, Set labelBootstrappers) {
        super(configProvider, storeExecutors, labelBootstrappers);
    }

    @Override
    public final Object executeAction(PredictionStore.Signal obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        PredictionStore.Signal signal = (PredictionStore.Signal) obj;
        PredictionStore.State state = (PredictionStore.State) executorContext.getState();
        if (!Intrinsics.areEqual(signal, PredictionStore.Signal.Dismiss.INSTANCE)) {
            return Unit.INSTANCE;
        }
        PredictionStore.Prediction prediction = state.getPrediction();
        // The timer effect takes the prediction's duration and creation time as read from the
        // current state, and the state itself is not changed here.
        Object result = publish(new PredictionStore.Effect.StartTimer(prediction.getDuration(), prediction.getCreatedAt()), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged. Any other result means publish has
        // finished, and Unit completes this call.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(PredictionStore.Action obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        PredictionStore.Action action = (PredictionStore.Action) obj;
        if (!Intrinsics.areEqual(action, PredictionStore.Action.BackAction.INSTANCE)) {
            if (Intrinsics.areEqual(action, PredictionStore.Action.OpenMoreDetailsAction.INSTANCE)) {
                dispatch(PredictionStoreComponent.PredictionStoreResult.StartedResult.INSTANCE);
                return Unit.INSTANCE;
            } else if (Intrinsics.areEqual(action, PredictionStore.Action.MoreDetailsBackAction.INSTANCE)) {
                // The reset keeps the prediction in state, so the prediction read below is the
                // same whether or not the reset has already been applied.
                dispatch(PredictionStoreComponent.PredictionStoreResult.ResetResult.INSTANCE);
                // Reset closes every decision to bids; rebuilding them from the current prediction
                // opens again the ones the viewer may bid on.
                dispatch(new PredictionStoreComponent.PredictionStoreResult.UpdatePredictionResult(((PredictionStore.State) executorContext.getState()).getPrediction()));
                return Unit.INSTANCE;
            } else {
                return Unit.INSTANCE;
            }
        }
        Object result = publish(PredictionStore.Effect.NoEffect.INSTANCE, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
