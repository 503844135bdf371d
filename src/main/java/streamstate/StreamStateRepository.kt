package streamstate

import app.network.api.StreamApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result
import streamstatus.BlogResult
import streamstatus.StreamState
import ui.dashboard.blog.BlogCallbacks

/**
 * The open channel's state for the stream info's loader (LoadInfoDelegate): the channel with its stream, fetched
 * through the app's stream source when it is observed; a loaded channel is handed to the screen's [blogChannel]
 * (the stream store reads it from there), as app.streamstate.StreamStateRepository does.
 */
open class StreamStateRepository(private val streamSource: StreamApiService, private val blogChannel: BlogCallbacks) {

    open fun observe(blogUrl: String): Flow<StreamState> = flow {
        val result = when (val blog = streamSource.fetchBlog(blogUrl)) {
            is Result.Success -> BlogResult.Success(blog.value).also { blogChannel.handleBlog(blog.value) }
            is Result.Failure -> BlogResult.Failure(blog.error)
        }
        emit(StreamState.Loaded.Initial(result))
    }

    /** Fetches the observed channel again; this repository fetches only when observed, so here nothing is restarted. */
    open fun restart() = Unit
}
