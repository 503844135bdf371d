/*
 * Frame of LoadInfoDelegate.startStreamTimer. It holds the store, channel url, stream id and
 * delegate across its suspension point, plus label and result for resuming.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mvi.StoreContext;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadInfoDelegate", f = "LoadInfoDelegate.kt", l = {327}, m = "startStreamTimer")
public final class StartStreamTimerContinuation extends ContinuationImpl {
    public LoadInfoDelegate loader;
    public int label;
    // A boxed Long, so it can hold null where a primitive could not.
    public Long streamId;
    public Object result;
    public String channelUrl;
    public StoreContext store;
    public final LoadInfoDelegate delegate;

    public StartStreamTimerContinuation(LoadInfoDelegate loadInfoDelegate,
                                        Continuation<? super StartStreamTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so startStreamTimer reuses this frame with its saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.startStreamTimer(null, null, null, this);
    }
}
