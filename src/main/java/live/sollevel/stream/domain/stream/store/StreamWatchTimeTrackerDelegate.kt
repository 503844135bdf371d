/*
 * Reacts to player view events on the stream screen. It logs play and pause clicks to analytics,
 * forwards the paused-by-user flag to the action processor, and reports viewing start and watch
 * progress through StreamViewingTracker helpers. Three fields carry state between events:
 * recordId, set when the player loads, and two jobs, one for the start-viewing request and one for
 * the time-code timer. The timer waits a remote-configured number of seconds and then publishes
 * GetTimeCode. A SendTimeCode event reports progress and restarts the timer if it has stopped, so
 * polling continues as a loop. Each job is cancelled before its field is replaced.
 */
package live.sollevel.stream.domain.stream.store

import app.analytics.EventTracker
import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import app.auth.SessionManager
import app.cast2.CastController
import app.centrifuge.stream.ChatSender
import app.config.AppConfig
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.remoteconfig.ConfigValueReader
import flags.RemoteConfigFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import logging.Logger2
import live.boosty.logger.logEvent
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.network.api.StreamApiService
import playback.PlaybackRepository
import app.streamservice.StreamViewingTracker
import app.streamservice.sendStreamWatch
import app.streamservice.sendWatchProgress
import app.streamservice.startViewing
import app.streamservice.startViewingAppVersion
import app.streamservice.startViewingTvVersion

class StreamWatchTimeTrackerDelegate(
  private val streamPlayerManagerRepository: CastController,
  private val playbackRepository: PlaybackRepository?,
  private val userManager: SessionManager,
  private val evlaRioSource: StreamApiService,
  private val recordStreamSource: ChatMessagesApi,
  private val momentStreamSource: ChatModerationApi,
  private val streamEventsChannel: ChatSender,
  private val featureManager: ConfigValueReader,
  private val logger: Logger2,
  private val eventBus: StreamActionProcessor,
): StreamEffectHandler {

  /**
   * Job of the latest start-viewing request. It is cancelled and replaced on each
   * sendStartViewingEvent call and is also handed to sendStreamWatch.
   */
  private var playerUrlJob: Job? = null
  /**
   * Timer job from getTimeCode. Once it has fired it is no longer active, which lets SendTimeCode
   * start the next one.
   */
  private var timeCodeJob: Job? = null
  /**
   * Stays empty until a PlayerLoadedEvent finds a record server id. PlayerEnded branches on
   * whether it is empty.
   */
  private var recordId: String = ""

  /**
   * Runs in the store scope, so the caller does not wait for the request. The earlier job is
   * cancelled first so that a newer stream id replaces a pending one. Nothing is sent when the
   * state has no blog.
   */
  private fun StoreContext<in StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>.sendStartViewingEvent(id: String) {
    playerUrlJob?.cancel()
    playerUrlJob = scope.launch {
      state.blog?.run {
        // contentId is present only for default blog args. Other arg types pass null as the record
        // stream id.
        val contentId = (state.blogArgs as? ArgsCommon.BlogArgs.BlogArgsDefault)?.contentId
        if (AppConfig.INSTANCE.isTvVersion()) {
          StreamViewingTracker().startViewingTvVersion(
            streamLink = blogUrl,
            streamId = id,
            recordStreamId = contentId,
            chatSender = streamEventsChannel,
            playerLinkRepository = playbackRepository,
            userManager = userManager,
            streamService = evlaRioSource,
            chatMessagesApi = recordStreamSource,
            chatModerationApi = momentStreamSource
          )
        } else {
          StreamViewingTracker().startViewingAppVersion(
            streamLink = blogUrl,
            streamId = id,
            recordStreamId = contentId,
            chatSender = streamEventsChannel,
            playerLinkRepository = playbackRepository,
            userManager = userManager,
            streamService = evlaRioSource,
            chatMessagesApi = recordStreamSource,
            chatModerationApi = momentStreamSource
          )
        }
      }
    }
  }

  /** The store hands each view event here. */
  @Suppress("UNCHECKED_CAST")
  override suspend fun executeIntent(
    context: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
    intent: StreamStore.ViewEvent,
  ) = (context as StoreContext<StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>).executeViewEvent(intent)

  /**
   * Each branch reads the state current when the event is handled. Unlisted events are ignored.
   */
  private suspend fun StoreContext<StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>.executeViewEvent(event: StreamStore.ViewEvent) {
    when (event) {
      is StreamStore.ViewEvent.PlayerPlayEvent -> {
        state.blog?.let { blog ->
          val stream = blog.stream
          EventTracker.track(
            EventTracker.Event("click", "player_play", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), 0),
            "vkpl-myTracker",
          )
        }
        // The paused flag is dispatched after the analytics call and is sent even when there is no
        // blog.
        eventBus.dispatch(StreamAction.StreamPlaybackAction.ChangeStreamPausedByUser(false))
      }
      is StreamStore.ViewEvent.PlayerPauseEvent -> {
        state.blog?.let { blog ->
          val stream = blog.stream
          EventTracker.track(
            EventTracker.Event("click", "player_pause", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), 0),
            "vkpl-myTracker",
          )
        }
        eventBus.dispatch(StreamAction.StreamPlaybackAction.ChangeStreamPausedByUser(true))
      }
      is StreamStore.ViewEvent.LogPlay -> {
        val logTag = if (AppConfig.INSTANCE.isTvVersion()) "TV Play Stream or Record Event" else "Play Stream or Record Event"
        // Both messages carry the same three values. On TV only the tag and the first label
        // differ.
        val message = if (AppConfig.INSTANCE.isTvVersion()) String.format("hlsUrl=%s; playerUrls=%s; timeCode=%s", event.videoSource, state.playbackData?.playerUrls, event.timeCode) else String.format("videoSource=%s; playerUrls=%s; timeCode=%s", event.videoSource, state.playbackData?.playerUrls, event.timeCode)
        logger.logEvent(logTag, message)
      }
      is StreamStore.ViewEvent.PlayerLoadedEvent -> {
        // A missing record or server id leaves recordId empty. ResetState is dispatched before
        // PlayerReady is published.
        recordId = state.record?.serverId ?: ""
        dispatch(StreamStoreFactory.StoreAction.ResetState.INSTANCE)
        publish(StreamStore.StoreCommand.PlayerReady)
      }
      is StreamStore.ViewEvent.TvEvent.TvPlayerPlayEvent -> {
        state.blog?.let { blog ->
          val stream = blog.stream
          EventTracker.track(
            EventTracker.Event("click", "player_play", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), 0),
            "vkpl-myTracker",
          )
        }
        // Starting play restarts the timer, so the first time-code request comes one full interval
        // after play.
        timeCodeJob?.cancel()
        timeCodeJob = getTimeCode()
        val sourceType = BlogArgsMapper.getSourceType(state.blogArgs)
        // startViewing receives a callback into sendStartViewingEvent, the path that manages
        // playerUrlJob.
        StreamViewingTracker().startViewing(
          isTvVersion = true,
          blog = state.blog,
          sourceType = sourceType,
          recordId = recordId,
          streamEventsChannel = streamEventsChannel,
          playbackRepository = playbackRepository,
          userManager = userManager,
          evlaRioSource = evlaRioSource,
          recordStreamSource = recordStreamSource,
          momentStreamSource = momentStreamSource,
          onStartViewingEvent = { id -> sendStartViewingEvent(id) }
        )
      }
      is StreamStore.ViewEvent.TvEvent.Pause -> {
        if (event.trackClick) {
          state.blog?.let { blog ->
            val stream = blog.stream
            EventTracker.track(
              EventTracker.Event("click", "player_pause", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), 0),
              "vkpl-myTracker",
            )
          }
        }
        // A pause reports the watch position even when the click itself is not tracked.
        seekTo(timeCode = event.timeCode)
      }
      is StreamStore.ViewEvent.TvEvent.PlayerEnded -> {
        // With no record id, the event's time code is used, falling back to the record's time
        // code; with a record id, the record's duration is reported. For example, an empty
        // recordId, a null event.timeCode and a record time code of 42 report 42.
        val timeCode = if (recordId.isEmpty()) {
          event.timeCode ?: state.record?.timeCode?.time
        } else {
          state.record?.duration
        }
        seekTo(timeCode = timeCode)
      }
      StreamStore.ViewEvent.BackEvent2 -> {
        // Minimizes only on a non-TV build with an active player manager and syreVanVisible false.
        // Every other case closes the stream.
        if (streamPlayerManagerRepository.isActive() && !state.syreVanVisible && !AppConfig.INSTANCE.isTvVersion()) {
          streamPlayerManagerRepository.setMinimized(true)
        } else {
          publish(StreamStore.StoreCommand.CloseStream)
        }
      }
      is StreamStore.ViewEvent.SendTimeCode -> {
        val stream = state.blog?.stream
        // Progress is sent only when the blog has a stream, but the timer check below runs either
        // way.
        if (stream != null) {
          StreamViewingTracker().sendWatchProgress(
            blog = state.blog,
            stream = stream,
            timeCode = event.timeCode,
            recordId = recordId,
            evlaRioSource = evlaRioSource,
            recordStreamSource = recordStreamSource,
          )
        }
        // Restart the time code polling when it is not running
        if (timeCodeJob?.isActive != true) {
          // Cancelling a finished or already cancelled job has no effect, so this is harmless when
          // the field still holds an old job.
          timeCodeJob?.cancel()
          timeCodeJob = getTimeCode()
        }
      }
      else -> {}
    }
  }

  /**
   * Reports the given position, which may be null, for the current blog. Both current jobs are
   * passed along, and sendStreamWatch can restart viewing through the sendStartViewingEvent
   * callback.
   */
  private fun StoreContext<in StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>.seekTo(timeCode: Long?) {
    val blogArgs = state.blogArgs
    val blog = state.blog
    val sourceType = BlogArgsMapper.getSourceType(blogArgs)
    StreamViewingTracker().sendStreamWatch(
      watchTime = timeCode,
      sourceType = sourceType,
      blog = blog,
      recordId = recordId,
      streamEventsChannel = streamEventsChannel,
      userManager = userManager,
      evlaRioSource = evlaRioSource,
      recordStreamSource = recordStreamSource,
      momentStreamSource = momentStreamSource,
      playbackRepository = playbackRepository,
      playerUrlJob = playerUrlJob,
      timeCodeJob = timeCodeJob,
      onStartViewingEvent = { id -> sendStartViewingEvent(id) },
    )
  }

  // Waits for the configured interval (in seconds) and then asks for the current time code
  private fun StoreContext<in StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>.getTimeCode(): Job =
    scope.launch {
      // The interval is read each time the timer starts. For example, a value of 30 waits 30000
      // ms, and a value of zero or less publishes at once because delay returns immediately.
      delay(featureManager.readIntValue(RemoteConfigFlags.StreamTimeCodeInterval, false) * 1000L)
      // This single publish is all the timer does. It does not repeat on its own.
      publish(StreamStore.StoreCommand.GetTimeCode)
    }

}
