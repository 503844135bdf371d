/*
 * Maps a dashboard store event to the intent the store receives, returning the same event. invoke
 * builds a fresh instance holding the event through create, then runs invokeSuspend on it. That
 * method finishes at once and never suspends.
 */
package app.dashboard.tv;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "live.sollevel.dashboard.tv.dashboard.DashboardTvBinder$eventToIntent$1", f = "DashboardTvBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The template instance is never mutated; each call works on its own copy, so calls do not
        // share the event field.
        return ((EventToIntent) (Object) create((DashboardStore.Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EventToIntent eventToIntent = new EventToIntent(2, continuation);
        // Stores the argument for invokeSuspend, which runs on this new instance.
        eventToIntent.event = obj;
        return (Continuation<Unit>) (Continuation) eventToIntent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any event is
        // returned.
        ResultKt.throwOnFailure(obj);
        // Identity mapping: the intent is the event itself.
        return (DashboardStore.Event) this.event;
    }

    public EventToIntent(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
