/*
 * Tracks viewing of live streams, records and moments: a start stores the start time and a stop
 * turns the elapsed time into a watch event sent through EventTracker, next to calls on the
 * supplied API objects. startViewing handles both start and stop. It toggles MyTracker time
 * tracking, joins or leaves the stream's room channel, and launches a coroutine that picks a
 * handler by ContentType. stopViewing cancels the caller's jobs, reruns startViewing with start =
 * false and, except for moments, reports the playback position. All background work runs in one
 * scope on Dispatchers.IO whose handler logs uncaught exceptions.
 */
package app.streamservice

import app.analytics.EventTracker
import app.auth.SessionManager
import kotlinx.coroutines.SupervisorJob
import com.dravotra.core.strings.ResourceString
import com.my.tracker.MyTracker
import content.ContentType
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import logging.ErrorLogger
import network.ApiException
import kotlinx.coroutines.Dispatchers
import result.Result
import app.network.api.StreamApiService
import app.centrifuge.stream.ChatEvent
import app.centrifuge.stream.ChatSender
import io.github.centrifugal.centrifuge.DuplicateSubscriptionException as SubscriptionException
import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import live.boosty.domain.stream.StreamWatchTimeRepository

/**
 * Holds no state of its own beyond the scope; the start time and every service come from the
 * caller on each call, so a stop must be given the same StreamWatchTimeRepository as its matching
 * start.
 */
class StreamViewingTracker() {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others launched here, and
     * TrackerExceptionHandler logs whatever a launched coroutine throws instead of letting it
     * crash the app.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + TrackerExceptionHandler()
    )

    // Passes on only the new-message events of the upstream flow.
    private class FilteredStreamFlow(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        // Collection is lazy: nothing reaches upstream until a caller collects, and each upstream
        // value goes through the filtering collector before reaching the caller.
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(
                FilteredStreamCollector(collector)
            )
        }

        // Wraps the downstream collector so the filter runs inside upstream's emit calls, with no
        // buffer or extra coroutine.
        private class FilteredStreamCollector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            /**
             * Any other value is dropped without error, so an upstream with no new-message events
             * simply emits nothing downstream.
             */
            override suspend fun emit(value: Any) {
                if (value is ChatEvent.NewMessageEvent) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Sends playback progress only for a signed-in user and a blog that has a stream; otherwise it
     * returns without any request.
     */
    private suspend fun progressChanged(
        blog: Blog?,
        progress: Long?,
        recordServerId: String,
        userManager: SessionManager,
        evlaRioSource: StreamApiService,
        recordStreamSource: ChatMessagesApi
    ) {
        // The user is fetched with refresh = true only as a gate; its fields are not used further.
        val user = userManager.fetchUser(refresh = true)
        if (blog == null || user == null) return
        val stream = blog.stream
        if (stream != null) {
            sendWatchProgress(
                blog = blog,
                stream = stream,
                videoTime = progress,
                recordServerId = recordServerId,
                evlaRioSource = evlaRioSource,
                recordStreamSource = recordStreamSource
            )
        }
    }
    /**
     * Public entry point that forwards its arguments unchanged to progressChanged; streamKey
     * becomes the record id, so an empty key means live-stream progress.
     */
    suspend fun sendStreamWatch(
        blog: Blog,
        positionMillis: Long?,
        streamKey: String,
        sessionManager: SessionManager,
        streamApiService: StreamApiService,
        chatMessagesApi: ChatMessagesApi
    ) {
        progressChanged(blog, positionMillis, streamKey, sessionManager, streamApiService, chatMessagesApi)
    }

    /**
     * Handles ContentType.MOMENT: on start it records the start time and calls momentStreamSource,
     * on stop it emits a "moment_watch" event with the elapsed time. A null blog makes both paths
     * do nothing.
     */
    private suspend fun trackStart(
        start: Boolean,
        blog: Blog?,
        momentServerId: String,
        streamWatchTimeRepository: StreamWatchTimeRepository,
        userManager: SessionManager,
        momentStreamSource: ChatModerationApi
    ) {
        blog ?: return
        if (start) {
            // The start time is stored before the request, so the recorded start does not depend on whether
            // the request succeeds.
            streamWatchTimeRepository.rememberWatchBeganTime()
            // SocketTimeoutException is a subclass of IOException, so its catch must stay before
            // the IOException one or timeouts would get the network-connection message. Only
            // ApiException is logged here; any other exception escapes to the scope's handler.
            try {
                val result = momentStreamSource.unbanUser(blog.blogUrl, momentServerId)
                when (result) {
                    is Result.Success -> Result.Success(result.value)
                    is Result.Failure -> Result.Failure(
                        ResourceString.Res(R.string.common_error_unknown)
                    )
                }
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                Result.Failure(
                    ResourceString.Res(R.string.common_error_unknown)
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_timeout)
                )
            } catch (e: IOException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_network_connection)
                )
            }
        } else {
            val user = userManager.fetchUser(refresh = true)
            // A null start time means no start was recorded through this repository, and then no
            // event is sent.
            val startTime = streamWatchTimeRepository.consumeWatchBeganTime()
            if (startTime != null) {
                val endTime = System.currentTimeMillis()
                // Duration is the current System.currentTimeMillis() minus the stored start, e.g.
                // a start of 1_000_000 and a now of 1_045_000 give 45_000.
                val duration = endTime - startTime
                EventTracker.trackRawEvent(
                    "moment_watch",
                    mapOf(
                        "moment_watch_id" to UUID.randomUUID(),
                        "moment_id" to momentServerId,
                        "user_id" to user?.id,
                        "streamer_id" to blog.owner.id,
                        "duration" to duration
                    )
                )
            }
        }
    }

    /**
     * Handles ContentType.RECORD with the same start/stop pattern as trackStart, calling
     * recordStreamSource on start and emitting a "record_watch" event on stop.
     */
    private suspend fun trackRecords(
        start: Boolean,
        blog: Blog?,
        recordServerId: String,
        streamWatchTimeRepository: StreamWatchTimeRepository,
        userManager: SessionManager,
        recordStreamSource: ChatMessagesApi
    ) {
        blog ?: return
        if (start) {
            streamWatchTimeRepository.rememberWatchBeganTime()
            try {
                val result = recordStreamSource.deleteMessage(blog.blogUrl, recordServerId)
                when (result) {
                    is Result.Success -> Result.Success(result.value)
                    is Result.Failure -> Result.Failure(
                        ResourceString.Res(R.string.common_error_unknown)
                    )
                }
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                Result.Failure(
                    ResourceString.Res(R.string.common_error_unknown)
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_timeout)
                )
            } catch (e: IOException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_network_connection)
                )
            }
        } else {
            val user = userManager.fetchUser(refresh = true)
            // The start time is read before the event is built, so a stop with no matching start
            // sends nothing.
            val startTime = streamWatchTimeRepository.consumeWatchBeganTime()
            if (startTime != null) {
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime
                EventTracker.trackRawEvent(
                    "record_watch",
                    mapOf(
                        "stream_watch_id" to UUID.randomUUID(),
                        "record_id" to recordServerId,
                        "user_id" to user?.id,
                        "streamer_id" to blog.owner.id,
                        "duration" to duration
                    )
                )
            }
        }
    }

    /**
     * Handles ContentType.STREAM: on start it records the time and hands the blog URL to
     * startViewingJob; on stop it emits "stream_watch" and then asks evlaRioSource for the blog
     * status.
     */
    private suspend fun viewStream(
        start: Boolean,
        blog: Blog?,
        streamWatchTimeRepository: StreamWatchTimeRepository,
        userManager: SessionManager,
        evlaRioSource: StreamApiService,
        startViewingJob: (String) -> Unit
    ) {
        blog ?: return
        if (start) {
            streamWatchTimeRepository.rememberWatchBeganTime()
            // startViewingJob runs only on the start path, so the no-op lambda passed by
            // stopViewing is never invoked here.
            startViewingJob(blog.blogUrl)
        } else {
            val user = userManager.fetchUser(refresh = true)
            val startTime = streamWatchTimeRepository.consumeWatchBeganTime()
            if (startTime != null) {
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime
                val stream = blog.stream
                EventTracker.trackRawEvent(
                    "stream_watch",
                    mapOf(
                        "stream_watch_id" to UUID.randomUUID(),
                        "stream_id" to stream?.id,
                        "user_id" to user?.id,
                        "streamer_id" to blog.owner.id,
                        "duration" to duration
                    )
                )
            }
            // The status request runs even when no watch event was sent, since it sits outside the
            // startTime check.
            try {
                val result = evlaRioSource.fetchBlogStatus(blog.blogUrl)
                when (result) {
                    is Result.Success -> Result.Success(result.value)
                    is Result.Failure -> Result.Failure(
                        ResourceString.Res(R.string.common_error_unknown)
                    )
                }
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                Result.Failure(
                    ResourceString.Res(R.string.common_error_unknown)
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_timeout)
                )
            } catch (e: IOException) {
                Result.Failure(
                    ResourceString.Res(R.string.common_error_network_connection)
                )
            }
        }
    }

    /**
     * Converts a position in milliseconds to whole seconds by integer division before sending it.
     */
    suspend fun sendWatchProgress(
        blog: Blog,
        stream: Stream,
        videoTime: Long?,
        recordServerId: String,
        evlaRioSource: StreamApiService,
        recordStreamSource: ChatMessagesApi
    ) {
        // A null position means nothing is known about progress, so no request is made for either
        // live streams or records.
        if (videoTime == null) return
        // An empty recordServerId marks a live stream, whose progress is sent to
        // evlaRioSource; any other value is a record id, and progress goes to
        // recordStreamSource instead.
        if (recordServerId.isEmpty()) {
            if (videoTime == 0L) {
                evlaRioSource.submitPlaybackState(
                    blogUrl = blog.blogUrl,
                    streamId = stream.serverId,
                    progressSec = System.currentTimeMillis() / 1000L - stream.startTime
                )
            } else {
                // Seconds since stream.startTime plus the position, e.g. now 5_000_000 ms gives
                // 5000 s, startTime 4000 gives 1000, and videoTime 30_500 adds 30 for 1030.
                evlaRioSource.submitPlaybackState(
                    blogUrl = blog.blogUrl,
                    streamId = stream.serverId,
                    progressSec = System.currentTimeMillis() / 1000L - stream.startTime + videoTime / 1000
                )
            }
        } else {
            // A record's position is sent as-is in whole seconds, e.g. 30_500 ms becomes 30; the
            // stream start time plays no part.
            recordStreamSource.getMessages(blog.blogUrl, recordServerId, videoTime / 1000)
        }
    }

    /**
     * Serves as its own context key (the CoroutineExceptionHandler companion), so adding it to the
     * scope's context replaces any other exception handler there.
     */
    private class TrackerExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            ErrorLogger.logError(exception)
        }
    }

    /**
     * Cancels the caller's streamJob and recordJob, then starts two coroutines in this class's
     * scope: one runs the stop path of startViewing, the other reports the final position. Nothing
     * orders the two against each other.
     */
    fun stopViewing(
        progress: Long?,
        contentType: ContentType,
        blog: Blog?,
        videoServerId: String,
        streamEventsChannel: ChatSender,
        userManager: SessionManager,
        evlaRioSource: StreamApiService,
        recordStreamSource: ChatMessagesApi,
        momentStreamSource: ChatModerationApi,
        streamWatchTimeRepository: StreamWatchTimeRepository,
        streamJob: Job?,
        recordJob: Job?,
        streamWatchTracking: ((String) -> Unit)?
    ) {
        streamJob?.cancel(null)
        recordJob?.cancel(null)

        // startViewing is not a suspend function and launches its own coroutine, so this outer
        // launch only moves its synchronous part (MyTracker and channel handling) off the caller's
        // thread.
        scope.launch {
            startViewing(
                start = false,
                blog = blog,
                contentType = contentType,
                videoServerId = videoServerId,
                streamEventsChannel = streamEventsChannel,
                streamWatchTimeRepository = streamWatchTimeRepository,
                userManager = userManager,
                evlaRioSource = evlaRioSource,
                recordStreamSource = recordStreamSource,
                momentStreamSource = momentStreamSource,
                startViewingJob = streamWatchTracking ?: {}
            )
        }
        // Moments get no progress report; streams and records send the final position, with
        // videoServerId serving as the record id.
        if (contentType != ContentType.MOMENT) {
            scope.launch {
                progressChanged(
                    blog = blog,
                    progress = progress,
                    recordServerId = videoServerId,
                    userManager = userManager,
                    evlaRioSource = evlaRioSource,
                    recordStreamSource = recordStreamSource
                )
            }
        }
    }

    /**
     * Runs the shared start or stop steps and then dispatches by contentType; the when covers
     * STREAM, RECORD and MOMENT.
     */
    fun startViewing(
        start: Boolean,
        blog: Blog?,
        contentType: ContentType,
        videoServerId: String,
        streamEventsChannel: ChatSender,
        streamWatchTimeRepository: StreamWatchTimeRepository,
        userManager: SessionManager,
        evlaRioSource: StreamApiService,
        recordStreamSource: ChatMessagesApi,
        momentStreamSource: ChatModerationApi,
        startViewingJob: (String) -> Unit
    ) {
        if (start) {
            // Start and stop pass the same argument, so a stop ends the tracking begun by the
            // matching start.
            MyTracker.startAnytimeTimeSpent(66)
        } else {
            MyTracker.stopAnytimeTimeSpent(66)
        }
        val roomChannel = blog?.stream?.wsVelroVoChannel
        // The room channel is used only when it differs from the main stream channel and is not
        // null; a null blog or stream makes both sides null and skips this block.
        if (blog?.stream?.wsStreamChannel != blog?.stream?.wsVelroVoChannel && roomChannel != null) {
            if (start) {
                try {
                    // A DuplicateSubscriptionException means the channel is already subscribed and
                    // is swallowed, so a repeated start does not fail.
                    val streamFlow = streamEventsChannel.sendRequest(roomChannel, null)
                    val filteredStreamFlow = FilteredStreamFlow(streamFlow as Flow<Any>)
                    // launchIn collects the filtered flow in this class's scope with an empty
                    // action, so the subscription stays active until the scope or the upstream
                    // ends.
                    filteredStreamFlow.launchIn(scope)
                } catch (e: SubscriptionException) {
                }
            } else {
                // On stop the room channel is passed to sendMessage instead of subscribing again.
                streamEventsChannel.sendMessage(roomChannel)
            }
        }

        // The content-specific work runs asynchronously, so startViewing returns before any
        // request or event is sent.
        scope.launch {
            when (contentType) {
                ContentType.STREAM -> {
                    viewStream(
                        start = start,
                        blog = blog,
                        streamWatchTimeRepository = streamWatchTimeRepository,
                        userManager = userManager,
                        evlaRioSource = evlaRioSource,
                        startViewingJob
                    )
                }

                ContentType.RECORD -> {
                    trackRecords(
                        start = start,
                        blog = blog,
                        recordServerId = videoServerId,
                        streamWatchTimeRepository = streamWatchTimeRepository,
                        userManager = userManager,
                        recordStreamSource = recordStreamSource
                    )
                }

                ContentType.MOMENT -> {
                    trackStart(
                        start = start,
                        blog = blog,
                        momentServerId = videoServerId,
                        streamWatchTimeRepository = streamWatchTimeRepository,
                        userManager = userManager,
                        momentStreamSource = momentStreamSource
                    )
                }
            }
        }

    }
}
