package streamstatus

import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError

/**
 * What streamstate.StreamStateRepository reports for the open channel: each loaded state carries the channel as it
 * was fetched, first on opening, then when the stream went offline or online.
 */
sealed class StreamState {
    sealed class Loaded(val blogResult: BlogResult) : StreamState() {
        class Initial(blogResult: BlogResult) : Loaded(blogResult)
        class WentOffline(blogResult: BlogResult) : Loaded(blogResult)
        class WentOnline(blogResult: BlogResult) : Loaded(blogResult)
    }
}

/** The channel fetch's outcome. */
sealed class BlogResult {
    data class Success(val channel: Blog) : BlogResult()
    data class Failure(val error: FullScreenError) : BlogResult()
}
