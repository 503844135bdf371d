/*
 * Suspend lambda that maps a stream view event to the store intent by returning the same event
 * unchanged. It never suspends.
 */
package app.stream.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import live.sollevel.stream.domain.stream.store.StreamStore;

@DebugMetadata(c = "live.sollevel.stream.presentation.tv.stream.TvStreamBinder$eventToIntent$1", f = "TvStreamBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentFunction extends SuspendLambda implements Function2<StreamStore.ViewEvent, Continuation<? super StreamStore.ViewEvent>, Object> {
    public Object event;

    public EventToIntentFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation runs on a fresh copy holding its own event, so the shared instance in
        // TvStreamBinder, built with a null continuation, keeps no per-call state.
        EventToIntentFunction eventToIntentFunction = new EventToIntentFunction(2, continuation);
        eventToIntentFunction.event = obj;
        return (Continuation<Unit>) (Continuation) eventToIntentFunction;
    }

    @Override
    public final Object invoke(StreamStore.ViewEvent viewEvent, Continuation<? super StreamStore.ViewEvent> continuation) {
        // Runs the body at once with Unit as the resume value, so the caller receives the event
        // itself rather than COROUTINE_SUSPENDED.
        return ((EventToIntentFunction) (Object) create(viewEvent, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any event is returned.
        ResultKt.throwOnFailure($result);
        return (StreamStore.ViewEvent) this.event;
    }
}
