/*
 * Turns the Back intent into a Dismissed effect published through the store context. Every other
 * intent is ignored and returns Unit.
 */
package live.sollevel.stream.domain.agelimit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class AgeLimitIntentHandlerImpl implements AgeLimitIntentHandler {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, AgeLimitStore.Intent intent, Continuation continuation) {
        if (Intrinsics.areEqual(intent, AgeLimitStore.Intent.Back.INSTANCE)) {
            Object publish = storeContext.publish(AgeLimitStore.Effect.Dismissed.INSTANCE, continuation);
            // A publish that did not suspend becomes Unit, and the suspension marker is passed up
            // unchanged.
            if (publish != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return publish;
        }
        return Unit.INSTANCE;
    }
}
