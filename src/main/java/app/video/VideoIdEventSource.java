package app.video;

import flow.operators.MutableEventFlow;
import flow.operators.MutableEventFlows;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.managers.video.VideoId;
import video.sources.VideoInfoSource;

/**
 * Requesting video info only publishes the id on the flow, and whoever collects getVideoFlow
 * receives it.
 */
public final class VideoIdEventSource implements VideoInfoSource {
    public final MutableEventFlow<VideoId> flow = MutableEventFlows.create(1, 0, 6);

    @Override
    public final MutableEventFlow<VideoId> getVideoFlow() {
        return flow;
    }

    @Override
    public final Object getVideoInfo(VideoId videoId, Continuation<? super Unit> continuation) {
        Object emit = flow.emit(videoId, continuation);
        // Suspension is passed up so the caller resumes only after the emit completes; otherwise
        // completion is reported with Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
