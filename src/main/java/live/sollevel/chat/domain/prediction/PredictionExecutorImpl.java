package live.sollevel.chat.domain.prediction;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Turns actions and signals into reducer results and published effects.
 */
public final class PredictionExecutorImpl extends SuspendDelegationExecutor<PredictionStore.Action, PredictionStore.Signal, PredictionStore.State, PredictionStoreComponent.PredictionStoreResult, PredictionStore.Effect> {
    /**
     * The executor set comes before the bootstrapper set here.
     */
    public PredictionExecutorImpl(DispatchersProvider configProvider, Set storeExecutors, Set labelBootstrappers) {
        super(configProvider, storeExecutors, labelBootstrappers);
    }

    @Override
    public final Object executeAction(PredictionStore.Signal obj, Function0 getState, Continuation continuation) {
        PredictionStore.Signal signal = (PredictionStore.Signal) obj;
        PredictionStore.State state = (PredictionStore.State) getState.invoke();
        if (!Intrinsics.areEqual(signal, PredictionStore.Signal.Dismiss.INSTANCE)) {
            return super.executeAction(signal, getState, continuation);
        }
        PredictionStore.Prediction prediction = state.getPrediction();
        Object result = emit(new PredictionStore.Effect.StartTimer(prediction.getDuration(), prediction.getCreatedAt()), continuation);
        // COROUTINE_SUSPENDED has to be returned as is so the coroutine resumes later. A completed
        // call returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(PredictionStore.Action obj, Function0 getState, Continuation continuation) {
        PredictionStore.Action action = (PredictionStore.Action) obj;
        if (!Intrinsics.areEqual(action, PredictionStore.Action.BackAction.INSTANCE)) {
            if (Intrinsics.areEqual(action, PredictionStore.Action.OpenMoreDetailsAction.INSTANCE)) {
                dispatch(PredictionStoreComponent.PredictionStoreResult.StartedResult.INSTANCE);
                return Unit.INSTANCE;
            } else if (Intrinsics.areEqual(action, PredictionStore.Action.MoreDetailsBackAction.INSTANCE)) {
                dispatch(PredictionStoreComponent.PredictionStoreResult.ResetResult.INSTANCE);
                return Unit.INSTANCE;
            } else {
                return super.executeIntent(action, getState, continuation);
            }
        }
        Object result = emit(PredictionStore.Effect.NoEffect.INSTANCE, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
