/*
 * Frame of LoadVideoInfoDelegate.loadMomentInfo. It keeps the moment id, channel url, store,
 * moment result, action processor and an attempt counter alive between suspensions. label marks
 * the resume point and result holds the resumed value.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import results.Result;
import app.stream.state.StreamActionProcessor;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadVideoInfoDelegate", f = "LoadVideoInfoDelegate.kt", l = {151, 155, 160, 361, 363, 369, 371, 376, 378}, m = "loadMomentInfo")
public final class LoadMomentInfoContinuation extends ContinuationImpl {
    // Kept as a field so the count carries over each suspension instead of restarting.
    public int attempt;
    public StreamActionProcessor actionProcessor;
    public Object result;
    public Object momentId;
    public Result momentResult;
    public Object store;
    public int label;
    public Object channelUrl;
    public final LoadVideoInfoDelegate delegate;

    public LoadMomentInfoContinuation(LoadVideoInfoDelegate loadVideoInfoDelegate,
                                      Continuation<? super LoadMomentInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadVideoInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit identifies this object as the function's own frame when loadMomentInfo is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return LoadVideoInfoDelegate.loadMomentInfo(this.delegate, null, null, null, this);
    }
}
