/*
 * Suspend function used as the binder's event-to-intent mapper: each UI action dispatched by the
 * view becomes, unchanged, the intent sent to the store. Calling invoke builds a fresh instance
 * through create, stores the action in it, and runs it to completion at once because it never
 * suspends.
 */
package subscriptions.tv;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

@DebugMetadata(c = "live.vkplay.subscriptions.presentation.tv.TvSubscriptionsBinder$eventToIntent$1", f = "TvSubscriptionsBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object intent;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per call keeps each action in its own object, so concurrent calls don't
        // overwrite one shared intent field.
        EventToIntentContinuation continuation = new EventToIntentContinuation(2, completion);
        continuation.intent = obj;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit as the resume value; since nothing suspends, the
        // returned value is the action itself.
        return ((EventToIntentContinuation)(Object)create((SubscriptionsStore.Action)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Passes the UI event through unchanged as the store intent.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscriptionsStore.Action action = (SubscriptionsStore.Action)this.intent;
        return action;
    }

    public EventToIntentContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
