/*
 * Supplies the binder's event-to-intent step as a two-argument suspend function. Each call creates
 * a fresh instance that holds the incoming view event and runs it at once. The event comes back
 * unchanged as the intent. The body never suspends, so the result is returned directly and the
 * suspended marker is never returned.
 */
package app.stream.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.stream.domain.stream.store.StreamStore;

/**
 * Passes each view event on unchanged as the store intent.
 */
@DebugMetadata(c = "live.vkplay.stream.presentation.stream.StreamBinder$eventToIntent$1", f = "StreamBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the event for one run. create sets it before invokeSuspend reads it back with a cast
    // to StreamStore.ViewEvent.
    public Object event;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventToIntentContinuation) (Object) create((StreamStore.ViewEvent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call means calls through the shared instance never overwrite each
        // other's event.
        EventToIntentContinuation continuation = new EventToIntentContinuation(2, completion);
        continuation.event = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this only throws if a failed result is passed in directly.
        ResultKt.throwOnFailure(result);
        StreamStore.ViewEvent viewEvent = (StreamStore.ViewEvent) event;
        return viewEvent;
    }

    public EventToIntentContinuation() {
        super(0, null);
        throw null;
    }

    public EventToIntentContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
