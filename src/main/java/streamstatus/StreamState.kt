package streamstatus

import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.stream.StreamInfoUpdateEventDto
import live.sollevel.models.domain.stream.StreamMeta

/**
 * What streamstate.StreamStateRepository reports for the open channel: each loaded state carries the channel as it
 * was fetched, first on opening, then when the stream went offline or online.
 */
sealed class StreamState {
    sealed class Loaded(val blogResult: BlogResult) : StreamState() {
        class Initial(blogResult: BlogResult) : Loaded(blogResult)
        open class WentOffline(blogResult: BlogResult) : Loaded(blogResult)
        open class WentOnline(blogResult: BlogResult) : Loaded(blogResult)
    }

    /** The stream's socket reports the stream started or ended (StreamChangeHandler): the channel fetched again. */
    object Status {
        class StreamStart(blogResult: BlogResult) : Loaded.WentOnline(blogResult)
        class StreamEnd(blogResult: BlogResult) : Loaded.WentOffline(blogResult)
    }

    /** The stream's socket changes the stream's info, likes or viewers (StreamChangeHandler). */
    sealed class Update : StreamState() {
        class InfoUpdateChange(val info: StreamInfoUpdateEventDto) : Update()
        class LikeCounterChange(val counter: Long) : Update()
        class MetaChange(val meta: StreamMeta) : Update()
    }
}

/** The channel fetch's outcome. */
sealed class BlogResult {
    data class Success(val channel: Blog) : BlogResult()
    data class Failure(val error: FullScreenError) : BlogResult()
}
