/*
 * Identity mapping from view actions to store intents, written as a two-argument Kotlin suspend
 * lambda. invoke builds a fresh instance through create that holds the action, then runs
 * invokeSuspend, which hands back that same action without ever suspending.
 */
package app.subscriptions.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

@DebugMetadata(c = "live.vkplay.subscriptions.presentation.SubscriptionsBinder$eventToIntent$1", f = "SubscriptionsBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentMapper extends SuspendLambda implements Function2<SubscriptionsStore.Action, Continuation<? super SubscriptionsStore.Action>, Object> {
    // Action captured by create for one invocation. Each call gets its own instance, so the shared
    // template held by the binder never stores an action.
    public Object value;

    public EventToIntentMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed result is a failure. invoke always passes Unit, so this
        // step returns normally.
        ResultKt.throwOnFailure(obj);
        return (SubscriptionsStore.Action) this.value;
    }

    @Override
    public final Continuation<Unit> create(Object action, Continuation<?> continuation) {
        EventToIntentMapper eventToIntentMapper = new EventToIntentMapper(2, continuation);
        eventToIntentMapper.value = action;
        return (Continuation<Unit>) (Continuation) eventToIntentMapper;
    }

    @Override
    public final Object invoke(SubscriptionsStore.Action action, Continuation<? super SubscriptionsStore.Action> continuation) {
        return ((EventToIntentMapper) (Continuation) create(action, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
