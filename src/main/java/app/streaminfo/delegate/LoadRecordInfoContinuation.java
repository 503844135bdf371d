/*
 * Frame of LoadVideoInfoDelegate.loadRecordInfo. It keeps the record id, channel url, store, start
 * time, blog result and an attempt counter across suspensions, together with the resume label and
 * result.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadVideoInfoDelegate", f = "LoadVideoInfoDelegate.kt", l = {119, 121, 135, 361, 363, 369, 371, 376, 378}, m = "loadRecordInfo")
public final class LoadRecordInfoContinuation extends ContinuationImpl {
    // Stored here so the count survives each suspension of loadRecordInfo.
    public int attempt;
    public Object blogResult;
    public Object result;
    public Object recordId;
    public Object channelUrl;
    public Object store;
    public int label;
    public Object startTime;
    public final LoadVideoInfoDelegate delegate;

    public LoadRecordInfoContinuation(LoadVideoInfoDelegate loadVideoInfoDelegate,
                                      Continuation<? super LoadRecordInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadVideoInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so loadRecordInfo reuses this frame rather than
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        return LoadVideoInfoDelegate.loadRecordInfo(this.delegate, null, null, null, null, this);
    }
}
