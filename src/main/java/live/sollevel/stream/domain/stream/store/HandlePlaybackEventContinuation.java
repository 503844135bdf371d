/*
 * Kotlin coroutine continuation for the static SubscribeEventBusDelegate.handlePlaybackEvent. It
 * keeps the delegate it runs on, five object slots (the last typed as Context), one int slot, the
 * last resumed result and the label. When resumed, it re-enters handlePlaybackEvent with the
 * delegate first, nulls in the four middle arguments and this object last.
 */
package live.sollevel.stream.domain.stream.store;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.stream.domain.stream.store.SubscribeEventBusDelegate", f = "SubscribeEventBusDelegate.kt", l = {257, 259, 261, 262, 266, 267, 271, 274, 279, 296, 297, 300}, m = "handlePlaybackEvent")
public final class HandlePlaybackEventContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Context L$4;
    public int I$0;
    public Object result;
    public int label;
    public final SubscribeEventBusDelegate this$0;

    public HandlePlaybackEventContinuation(SubscribeEventBusDelegate subscribeEventBusDelegate, Continuation<? super HandlePlaybackEventContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = subscribeEventBusDelegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return SubscribeEventBusDelegate.handlePlaybackEvent(this.this$0, null, null, null, null, this);
    }
}
