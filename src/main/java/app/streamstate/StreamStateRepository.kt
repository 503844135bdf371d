/*
 * Loads one channel by URL from the stream API service and reports the outcome as a StreamAction
 * on a shared state flow. On success it also hands the blog to the blog callbacks and starts two
 * collectors that forward stream and chat events to their buses. subscribeToChannel records the
 * URL and returns the flow at once, while loading runs in the background. That background work
 * runs on an IO scope whose SupervisorJob keeps one failed coroutine from cancelling its siblings,
 * and whose handler logs uncaught errors. reload repeats the last subscription.
 */
package app.streamstate

import ui.dashboard.blog.BlogCallbacks
import app.events2.ChannelEventStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import live.sollevel.models.data.centrifuge.CentrifugeEventType
import live.sollevel.models.essdk.Channel
import mapping.toBlog
import mapping.toChannel
import result.Result
import kotlinx.coroutines.flow.SharedFlow
import streamapi.StreamStateApi
import app.stream.state.StreamActionProcessor
import app.centrifuge.stream.ChatSender
import streammodel.StreamAction
import streammodel.StreamEvent
import app.network.api.StreamApiService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Hold the state of a stream
 * 1. Manage one stream
 * 2. Listening what is happening on the stream
 *
 */
class StreamStateRepository(
  private val evlaRioSource: StreamApiService,
  private val moshi: Moshi,
  private val blogChannel: BlogCallbacks,
  private val streamEventsChannel: ChatSender,
  private val streamEventBus: StreamActionProcessor,
  private val chatEventBus: ChannelEventStore,
  private val streamStateEventsFlow: StreamStateFlow,
) : StreamStateApi {

  /**
   * Holds the URL last passed to subscribeToChannel; it is null until then, and reload reads it.
   */
  private var currentChannelUrl: String? = null
  private val scope = buildScope()

  override fun reload() {
    val channelUrl = currentChannelUrl
    if (channelUrl != null) {
      subscribeToChannel(channelUrl)
    } else {
      // With no channel known, nothing is fetched and collectors only receive a Reload action.
      scope.launch { streamStateEventsFlow.emit(StreamAction.Reload) }
    }
  }

  private suspend fun initCollector(channelUrl: String) {
    // Error becomes StreamAction.Error and Loaded becomes StreamAction.Reload, so a successful
    // load is reported as a reload.
    fetchChannel(channelUrl) { streamEvent ->
      when (streamEvent) {
        is StreamEvent.Error -> StreamAction.Error
        is StreamEvent.Loaded -> StreamAction.Reload
      }
    }
  }

  private fun buildScope(): CoroutineScope {
    val baseContext = kotlinx.coroutines.SupervisorJob()

    return CoroutineScope(baseContext + kotlinx.coroutines.Dispatchers.IO + ErrorHandler())
  }

  /**
   * The flow is returned before the fetch finishes, so its result arrives on the flow later.
   */
  override fun subscribeToChannel(channelUrl: String): SharedFlow<StreamAction> {
    currentChannelUrl = channelUrl
    scope.launch { initCollector(channelUrl) }
    return streamStateEventsFlow.flow
  }

  private val eventTypeAdapter: JsonAdapter<CentrifugeEventType> =
    moshi.adapter(CentrifugeEventType::class.java)

  private suspend fun fetchChannel(
    channelUrl: String,
    onEvent: (StreamEvent) -> StreamAction,
  ) {
    val result = scope.async { evlaRioSource.getBlog(channelUrl) }.await()
    // A failure emits an Error action and starts no collectors; Result cases other than Failure
    // and Success are ignored.
    when (result) {
      is Result.Failure -> {
        onEvent(StreamEvent.Error(streamError = result.error)).also {
          streamStateEventsFlow.emit(it)
        }
      }
      is Result.Success -> {
        val channel = result.data.toChannel()
        blogChannel.handleBlog(channel.toBlog())
        // Each collector runs in its own coroutine because collect suspends for as long as its
        // source flow runs. Launching them separately lets the Loaded action below be emitted
        // straight away.
        scope.launch { subscribeStreamEvents(channel = channel) }
        scope.launch { subscribeChatEvents(channel = channel) }
        streamStateEventsFlow.emit(onEvent(StreamEvent.Loaded(channel = channel)))
      }
      else -> Unit
    }
  }

  private suspend fun subscribeStreamEvents(channel: Channel) {
    streamEventsChannel.subscribe(channel).collect { event -> streamEventBus.emit(event) }
  }

  private suspend fun subscribeChatEvents(channel: Channel) {
    streamEventsChannel.subscribeChat(channel).collect { event -> chatEventBus.emit(event) }
  }

  /**
   * Because its context key is CoroutineExceptionHandler, the scope uses it for uncaught failures
   * in launched coroutines and only logs them.
   */
  private class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Timber.e(exception)
    }
  }
}
