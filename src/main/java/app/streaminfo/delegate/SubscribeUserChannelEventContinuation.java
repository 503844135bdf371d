/*
 * Frame for SubscribeEventsDelegate.subscribeUserChannelEvent that holds just the resume label and
 * result. Its invokeSuspend re-enters the static function with this frame and always reports
 * COROUTINE_SUSPENDED to its caller.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.SubscribeEventsDelegate", f = "SubscribeEventsDelegate.kt", l = {111}, m = "subscribeUserChannelEvent")
public final class SubscribeUserChannelEventContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscribeEventsDelegate delegate;

    public SubscribeUserChannelEventContinuation(SubscribeEventsDelegate subscribeEventsDelegate,
                                                 Continuation<? super SubscribeUserChannelEventContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = subscribeEventsDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, letting subscribeUserChannelEvent recognise this
        // object as its own frame.
        this.label |= Integer.MIN_VALUE;
        SubscribeEventsDelegate.subscribeUserChannelEvent(this.delegate, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
