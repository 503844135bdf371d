package app.streamservice

import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import app.auth.SessionManager
import app.centrifuge.stream.ChatSender
import app.network.api.StreamApiService
import content.ContentType
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import logging.ErrorLogger
import network.ApiException
import playback.PlaybackRepository
import result.Result

// The tracker's calls under the names the stream store's watch-time delegate
// (live.sollevel.stream.domain.stream.store.StreamWatchTimeTrackerDelegate) gives them; each is the background
// service's call in the same place. Without a watch-time store nothing is tracked.

/** The store's play: starts viewing [blog]'s stream, record or clip ([startViewing] with start). */
fun StreamViewingTracker.startViewing(
    isTvVersion: Boolean,
    blog: Blog?,
    sourceType: ContentType,
    recordId: String,
    streamEventsChannel: ChatSender,
    playbackRepository: PlaybackRepository?,
    userManager: SessionManager,
    evlaRioSource: StreamApiService,
    recordStreamSource: ChatMessagesApi,
    momentStreamSource: ChatModerationApi,
    onStartViewingEvent: (String) -> Unit,
) {
    startViewing(isTvVersion, blog, sourceType, recordId, streamEventsChannel, playbackRepository ?: return, userManager,
        evlaRioSource, recordStreamSource, momentStreamSource, onStartViewingEvent)
}

/** The store's pause or end at [watchTime]: [stopViewing]. */
fun StreamViewingTracker.sendStreamWatch(
    watchTime: Long?,
    sourceType: ContentType,
    blog: Blog?,
    recordId: String,
    streamEventsChannel: ChatSender,
    userManager: SessionManager,
    evlaRioSource: StreamApiService,
    recordStreamSource: ChatMessagesApi,
    momentStreamSource: ChatModerationApi,
    playbackRepository: PlaybackRepository?,
    playerUrlJob: Job?,
    timeCodeJob: Job?,
    onStartViewingEvent: (String) -> Unit,
) {
    stopViewing(watchTime, sourceType, blog, recordId, streamEventsChannel, userManager, evlaRioSource, recordStreamSource,
        momentStreamSource, playbackRepository ?: return, playerUrlJob, timeCodeJob, onStartViewingEvent)
}

/** The store's time code: [sendWatchProgress] for the loaded channel. */
suspend fun StreamViewingTracker.sendWatchProgress(
    blog: Blog?,
    stream: Stream,
    timeCode: Long?,
    recordId: String,
    evlaRioSource: StreamApiService,
    recordStreamSource: ChatMessagesApi,
) {
    sendWatchProgress(blog ?: return, stream, timeCode, recordId, evlaRioSource, recordStreamSource)
}

/**
 * The live stream's heartbeat while the store's player shows it, as the background service's viewing job: one
 * heartbeat for [streamId], the next after the interval the server answers; a failed heartbeat ends the loop until
 * viewing starts again. Cancelling the caller's job stops it.
 */
suspend fun StreamViewingTracker.startViewingAppVersion(
    streamLink: String,
    streamId: String,
    recordStreamId: String?,
    chatSender: ChatSender,
    playerLinkRepository: PlaybackRepository?,
    userManager: SessionManager,
    streamService: StreamApiService,
    chatMessagesApi: ChatMessagesApi,
    chatModerationApi: ChatModerationApi,
) {
    while (true) {
        val result = try {
            streamService.sendHeartbeat(streamId)
        } catch (e: ApiException) {
            ErrorLogger.logError(e)
            return
        } catch (e: IOException) {
            return
        }
        if (result !is Result.Success) return
        delay(result.value.data.nextRequestInterval * 1000L)
    }
}

/** The TV build's heartbeat: the same loop as [startViewingAppVersion]. */
suspend fun StreamViewingTracker.startViewingTvVersion(
    streamLink: String,
    streamId: String,
    recordStreamId: String?,
    chatSender: ChatSender,
    playerLinkRepository: PlaybackRepository?,
    userManager: SessionManager,
    streamService: StreamApiService,
    chatMessagesApi: ChatMessagesApi,
    chatModerationApi: ChatModerationApi,
) = startViewingAppVersion(streamLink, streamId, recordStreamId, chatSender, playerLinkRepository, userManager, streamService,
    chatMessagesApi, chatModerationApi)
