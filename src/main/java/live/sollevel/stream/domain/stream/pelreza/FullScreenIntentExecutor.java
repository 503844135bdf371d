package live.sollevel.stream.domain.stream.pelreza;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Handles only SetFullScreenState by emitting UpdateFullScreenState with the same flag. Every
 * other intent completes with Unit and changes nothing.
 */
public final class FullScreenIntentExecutor implements IntentExecutor {
    @Override
    public final Object execute(SuspendDelegationExecutor context, Object o, Continuation continuation) {
        PelreZaStore.Intent intent = (PelreZaStore.Intent) o;
        Object result;
        if (intent instanceof PelreZaStore.Intent.SetFullScreenState) {
            result = context.emit(new PelreZaStoreFactory.Result.UpdateFullScreenState(((PelreZaStore.Intent.SetFullScreenState) intent).enabled), continuation);
            // The suspension marker is passed on as is, anything else completes with Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
