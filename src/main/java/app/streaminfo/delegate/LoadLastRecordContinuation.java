/*
 * Saves the locals of LoadInfoDelegate.loadLastRecord across its many suspension points, including
 * the blog, records, playback data, a time offset and a campaign result. This lets each step
 * continue where the previous await left off. label holds the step reached and result holds the
 * value the last await produced.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.stream.PlaybackData;
import results.Result;
import app.stream.state.StreamActionProcessor;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.LoadInfoDelegate", f = "LoadInfoDelegate.kt", l = {252, 254, 263, 268, 273, 285, 279, 299, 311, 312}, m = "loadLastRecord")
public final class LoadLastRecordContinuation extends ContinuationImpl {
    public Blog blog;
    public StreamActionProcessor actionProcessor;
    public Object cached;
    public Record lastRecord;
    public int label;
    // A primitive long, so the offset survives suspension without boxing.
    public long timeOffset;
    public Object result;
    public Object value;
    public PlaybackData playbackData;
    public final LoadInfoDelegate delegate;
    public Result campaign;
    public Record record;

    public LoadLastRecordContinuation(LoadInfoDelegate loadInfoDelegate,
                                      Continuation<? super LoadLastRecordContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadInfoDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, which lets loadLastRecord reuse this frame with its saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadLastRecord(null, this, null);
    }
}
