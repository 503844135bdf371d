/*
 * Publishes video IDs through one shared flow: getVideoInfo emits an ID, and getVideoFlow exposes
 * that same flow to collectors.
 */
package app.video;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.managers.video.VideoId;
import video.sources.VideoInfoSource;

public final class VideoIdEventSource implements VideoInfoSource {
    /**
     * A replay of 1 gives each new collector the latest ID. There is no extra buffer, and SUSPEND
     * makes emit wait for slow collectors instead of dropping values.
     */
    public final MutableSharedFlow<VideoId> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Override
    public final MutableSharedFlow<VideoId> getVideoFlow() {
        return flow;
    }

    @Override
    public final Object getVideoInfo(VideoId videoId, Continuation<? super Unit> continuation) {
        Object emit = flow.emit(videoId, continuation);
        // Passes the suspension marker up when emit suspends; otherwise the call finishes with
        // Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
