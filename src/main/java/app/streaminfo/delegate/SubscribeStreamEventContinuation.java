/*
 * Frame for SubscribeEventsDelegate.subscribeStreamEvent that carries only the resume label and
 * result. Resuming re-enters the static function with this frame and reports COROUTINE_SUSPENDED
 * to the caller whatever the call returns.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.SubscribeEventsDelegate", f = "SubscribeEventsDelegate.kt", l = {47}, m = "subscribeStreamEvent")
public final class SubscribeStreamEventContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscribeEventsDelegate delegate;

    public SubscribeStreamEventContinuation(SubscribeEventsDelegate subscribeEventsDelegate,
                                            Continuation<? super SubscribeStreamEventContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = subscribeEventsDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so subscribeStreamEvent reuses it instead of
        // creating a new frame.
        this.label |= Integer.MIN_VALUE;
        SubscribeEventsDelegate.subscribeStreamEvent(this.delegate, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
