/*
 * Suspend function that passes each dashboard event through unchanged as the store's intent.
 * DashboardBinder keeps one instance, and each call runs on a fresh copy.
 */
package dashboard5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "live.sollevel.dashboard.presentation.DashboardBinder$eventToIntent$1", f = "DashboardBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntent extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object value;

	public EventToIntent(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
    public final Object invoke(Object p1, Object p2) {
		// invoke never suspends. It binds the event to a new instance through create and runs
		// invokeSuspend at once, with Unit as the resumed value.
		return ((EventToIntent) create((DashboardStore.Event) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		EventToIntent eventToIntent = new EventToIntent(2, continuation);
		eventToIntent.value = value;
		return eventToIntent;
	}

	@Override
	public final Object invokeSuspend(Object event) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// throwOnFailure rethrows when the resumed value is a failed Result; the Unit passed by
		// invoke goes through.
		ResultKt.throwOnFailure(event);
		// The stored event comes back unchanged.
		return (DashboardStore.Event) this.value;
	}
}
