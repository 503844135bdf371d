package live.sollevel.stream.domain.stream.pelreza;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Handles only SetFullScreenState by dispatching UpdateFullScreenState with the same flag. Every
 * other intent completes with Unit and changes nothing.
 */
public final class FullScreenIntentExecutor implements IntentExecutor {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor context, PelreZaStore.Intent o, Continuation continuation) {
        PelreZaStore.Intent intent = (PelreZaStore.Intent) o;
        Object result;
        if (intent instanceof PelreZaStore.Intent.SetFullScreenState) {
            context.dispatch(new PelreZaStoreFactory.Result.UpdateFullScreenState(((PelreZaStore.Intent.SetFullScreenState) intent).isFullScreen()));
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
