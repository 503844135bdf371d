/*
 * Keeps the state of LoadInfoDelegate.handleStreamDataEvent between suspensions. label is the
 * resume point, result is the value delivered on resume, and loader holds the delegate across
 * suspensions. invokeSuspend re-enters the static function with this frame.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadInfoDelegate", f = "LoadInfoDelegate.kt", l = {145, 149, 150, 157, 161, 162}, m = "handleStreamDataEvent")
public final class HandleStreamDataEventContinuation extends ContinuationImpl {
    public LoadInfoDelegate loader;
    public int label;
    public Object result;
    public final LoadInfoDelegate delegate;

    public HandleStreamDataEventContinuation(LoadInfoDelegate loadInfoDelegate,
                                             Continuation<? super HandleStreamDataEventContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so handleStreamDataEvent reuses it instead of
        // wrapping it in a fresh one.
        this.label |= Integer.MIN_VALUE;
        return LoadInfoDelegate.handleStreamDataEvent(this.delegate, null, null, this);
    }
}
