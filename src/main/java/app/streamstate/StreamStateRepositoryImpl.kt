package app.streamstate

import app.centrifuge.stream.ChatSender
import app.events2.ChannelEventStore
import app.network.api.StreamApiService
import app.stream.state.StreamActionProcessor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import live.sollevel.models.data.centrifuge.CentrifugeEventType
import logging.ErrorLogger
import mapping.toChannel
import result.Result
import streamstate.StreamStateRepository
import streamstatus.BlogResult
import streamstatus.StreamState
import ui.dashboard.blog.BlogCallbacks

/**
 * The stream info's stream state: observing a channel fetches it (LoadInfoCoroutine), then reads the stream's socket
 * channel (LoadStreamMetaCoroutine, StreamChangeHandler) for as long as it is observed, and the user's private stream
 * channel (LoadEventsCoroutine, PrivateChangesHandler) for as long as [scope] lives; stream start and end fetch the
 * channel again into [streamStateFlow] (a loaded channel also to the screen's [blogChannel]), raids and drop progress go
 * to the stream bus, predictions, points and pending bonuses to the chat bus.
 */
class StreamStateRepositoryImpl(
    val streamSource: StreamApiService,
    val moshi: Moshi,
    val streamEventsChannel: ChatSender,
    val streamEventBus: StreamActionProcessor,
    val chatEventBus: ChannelEventStore,
    val blogChannel: BlogCallbacks,
) : StreamStateRepository(streamSource, blogChannel) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> ErrorLogger.log(e) })

    val eventTypeAdapter: JsonAdapter<CentrifugeEventType> = moshi.adapter(CentrifugeEventType::class.java)

    val streamStateFlow = MutableSharedFlow<StreamState>()

    /** Fetches the channel again and hands the result, as [eventMapper] names it, to the observers. */
    suspend fun fetchChannel(blogUrl: String, eventMapper: (BlogResult) -> StreamState) {
        streamStateFlow.emit(eventMapper(load(blogUrl)))
    }

    private suspend fun load(blogUrl: String): BlogResult = when (val blog = LoadInfoCoroutine(this, blogUrl)()) {
        is Result.Success -> BlogResult.Success(blog.value).also { blogChannel.handleBlog(blog.value) }
        is Result.Failure -> BlogResult.Failure(blog.error)
    }

    /** The channel observed last, fetched again by [restart]. */
    private var observedBlogUrl: String? = null

    /** Fetches the observed channel again (the stream's status says it is online while the block shows it offline). */
    override fun restart() {
        val blogUrl = observedBlogUrl ?: return
        scope.launch { fetchChannel(blogUrl) { StreamState.Loaded.WentOnline(it) } }
    }

    override fun observe(blogUrl: String): Flow<StreamState> = channelFlow {
        observedBlogUrl = blogUrl
        launch { streamStateFlow.collect { send(it) } }
        super.observe(blogUrl).collect { state ->
            send(state)
            val result = (state as? StreamState.Loaded)?.blogResult
            if (result is BlogResult.Success) {
                launch { LoadStreamMetaCoroutine(this@StreamStateRepositoryImpl, result.channel.toChannel())() }
                LoadEventsCoroutine(this@StreamStateRepositoryImpl, result.channel.toChannel())()
            }
        }
    }
}
