/*
 * Continuation state for the suspend box-event subscription in LoadBoxesDelegate. It stores the
 * resumed result and re-enters collectBoxEvents with itself, so execution continues from the saved
 * label.
 */
package chat.live.boxes;

import app.coroutine.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutine.CoroutineSingletons;

@DebugMetadata(c = "live.vkplay.chat.live.domain.LoadBoxesDelegate", f = "LoadBoxesDelegate.kt", l = 88, m = "subscribeBoxesEvent")
public final class SubscribeBoxesContinuation extends ContinuationImpl {
    public final LoadBoxesDelegate delegate;

    public int label;

    public Object result;

    public SubscribeBoxesContinuation(LoadBoxesDelegate delegate, Continuation<? super SubscribeBoxesContinuation> continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend state machine
        label |= Integer.MIN_VALUE;
        LoadBoxesDelegate.collectBoxEvents(delegate, null, this);
        // Whatever collectBoxEvents returns is discarded, and this resume step always reports
        // suspended to its caller.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
