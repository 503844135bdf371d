/*
 * Maps each intent coming from the view to itself, as a two-argument coroutine lambda. invoke
 * calls create to make a fresh instance holding the argument in intent, then runs invokeSuspend on
 * that copy, which returns the stored intent without suspending. The instance the binder keeps
 * only serves as a factory, so separate calls never share the intent field.
 */
package blog.streaminfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

@DebugMetadata(c = "live.vkplay.streaminfo.presentation.StreamInfoBinder$eventToIntent$1", f = "StreamInfoBinder.kt", l = {}, m = "invokeSuspend")
public final class EventToIntentMapper extends SuspendLambda implements Function2<StreamInfoStore.StreamInfoIntent, Continuation<? super StreamInfoStore.StreamInfoIntent>, Object> {
    public Object intent;

    // The arity passed to SuspendLambda is 2, matching the Function2 shape of intent plus
    // continuation; the continuation becomes the completion.
    public EventToIntentMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    // Always throws.
    public EventToIntentMapper() {
        super(0, null);
        throw null;
    }


    @Override
    public final Object invoke(StreamInfoStore.StreamInfoIntent streamInfoIntent, Continuation<? super StreamInfoStore.StreamInfoIntent> continuation) {
        return ((EventToIntentMapper) (Continuation) create(streamInfoIntent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object streamInfoIntent, Continuation<?> continuation) {
        // A new object per call keeps the incoming intent off the shared mapper instance.
        EventToIntentMapper eventToIntentMapper = new EventToIntentMapper(2, continuation);
        eventToIntentMapper.intent = streamInfoIntent;
        return (Continuation<Unit>) (Continuation) eventToIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; invoke always resumes with Unit, so
        // this returns the stored intent.
        ResultKt.throwOnFailure(obj);
        return (StreamInfoStore.StreamInfoIntent) this.intent;
    }
}
