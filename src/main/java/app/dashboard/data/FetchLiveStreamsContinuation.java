/*
 * Carries a suspended LiveStreamSourceImpl.fetchLiveStreams2 call: when resumed through q, it
 * keeps the resume value in callResult, sets its resumed flag and re-enters fetchLiveStreams2 with
 * its owner and this same object.
 */
package app.dashboard.data;

import app.model.StreamCatalogApi;

@jh.e_2(c = "live.sollevel.dashboard.data.sources.LiveStreamSourceImpl", f = "LiveStreamSourceImpl.kt", l = {47, 45, 50, 52}, m = "fetchLiveStreams")
public final class FetchLiveStreamsContinuation extends jh.c_2 {
    public int flags;
    public Object lock;
    public StreamCatalogApi guard;
    public int page;
    public Object callResult;
    public final LiveStreamSourceImpl owner;

    public FetchLiveStreamsContinuation(LiveStreamSourceImpl owner, hh.d_2<? super FetchLiveStreamsContinuation> continuation) {
        super((hh.d_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        // Stored before the re-entry below, so the value is already in place when
        // fetchLiveStreams2 runs.
        this.callResult = result;
        // sign bit marks the state machine as being resumed
        this.flags |= Integer.MIN_VALUE;
        return LiveStreamSourceImpl.fetchLiveStreams2(owner, this);
    }
}
