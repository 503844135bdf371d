/*
 * Turns stream-store actions into watch reporting: play, pause and player-loaded actions start or
 * stop viewing for either the live stream or a recorded broadcast, and pause and time-code actions
 * report the playback position. The mutable recordId picks the path. It stays empty until
 * PlayerLoaded copies recordServerId from state, so that action must come before any
 * record-specific reporting. Duration is measured by saving a start time in the repository on play
 * and consuming it on stop, which sends a tracker event. Back either enables picture-in-picture or
 * emits Dismiss.
 */
package live.boosty.domain.stream.store

import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import io.github.centrifugal.centrifuge.DuplicateSubscriptionException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import live.boosty.domain.stream.StreamSource
import live.boosty.domain.stream.StreamWatchTimeRepository
import live.boosty.domain.stream.chat.ChatChannelEvent
import live.boosty.domain.stream.chat.StreamEventsChannel
import live.boosty.domain.stream.store.StreamReducer.Mutation
import live.boosty.domain.stream.store.StreamStore.Action
import live.boosty.domain.stream.store.StreamStore.Effect
import live.boosty.domain.stream.store.StreamStore.State
import live.boosty.tracker.Tracker
import rg.RecordStreamSource
import zf.PipManagerRepository

internal class StreamWatchTimeTrackerDelegate(
    private val repository: StreamWatchTimeRepository,
    private val userManager: UserManager,
    private val streamSource: StreamSource,
    private val recordStreamSource: RecordStreamSource,
    private val pipManagerRepository: PipManagerRepository,
    private val streamEventsChannel: StreamEventsChannel,
) : IntentDelegate<Action, State, Mutation, Effect> {
    /**
     * A non-empty value sends viewing and time codes to the record endpoints instead of the live
     * stream ones. It is assigned only when PlayerLoaded is handled.
     */
    private var recordId: String = ""

    override suspend fun execute(executor: SuspendDelegationExecutor<Action, *, State, Mutation, Effect>, intent: Action) =
        executeIntent(intent, executor)

    /**
     * Does nothing unless auth, blog, stream, timeCode and duration are all present. For a live
     * stream it sends seconds since stream start plus an offset, and for a record it sends the
     * position alone.
     */
    private suspend fun checkAndSendTimeCode(
        executor: SuspendDelegationExecutor<Action, *, State, Mutation, Effect>,
        timeCode: Long?,
        duration: Long?,
    ) {
        val authResult = userManager.fetchAuthResult(false)
        val state = executor.state()
        val blog = state.blog
        if (blog != null && authResult != null) {
            val stream = blog.stream ?: return
            if (timeCode != null && duration != null) {
                if (recordId.isEmpty()) {
                    val streamStartedAt = stream.startTime
                    val code: Long = when {
                        // Worked example: with now at 1000 s and start at 400 s, timeCode 0 with
                        // duration 5000 gives 600 because duration is ignored. The second branch
                        // runs only when duration is 0 or less, so it can only subtract. A
                        // timeCode of 30000 gives 600 + 30 = 630.
                        timeCode == 0L && duration > 0L -> System.currentTimeMillis().div(1000) - streamStartedAt
                        timeCode == 0L -> System.currentTimeMillis().div(1000) - streamStartedAt + (duration.div(1000))
                        else -> System.currentTimeMillis().div(1000) - streamStartedAt + (timeCode.div(1000))
                    }
                    streamSource.sendTimeCode(blog.blogUrl, stream.serverId, code)
                } else {
                    // The record position does not depend on stream start: 45000 becomes 45.
                    recordStreamSource.sendRecordTimeCode(blog.blogUrl, recordId, timeCode.div(1000))
                }
            }
        }
    }

    private suspend fun executeIntent(
        intent: Action,
        executor: SuspendDelegationExecutor<Action, *, State, Mutation, Effect>,
    ) {
        with(executor) {
            when (intent) {
                is Action.Play -> trackViewing(true, intent.trackClick)
                is Action.Pause -> {
                    // Two separate coroutines let stop-tracking and time-code reporting run
                    // without waiting for each other. Their completion order is not fixed.
                    scope.launch {
                        trackViewing(false, intent.trackClick)
                    }
                    scope.launch {
                        checkAndSendTimeCode(executor, intent.timeCode, intent.contentPosition)
                    }
                }

                is Action.SendTimeCode -> checkAndSendTimeCode(this, intent.timeCode, intent.contentPosition)
                is Action.PlayerLoaded -> {
                    // Assigned before trackViewing so this first play is already routed by the
                    // loaded record id.
                    recordId = state().recordServerId
                    mutate(Mutation.RecordStarted)
                    trackViewing(true, intent.trackClick)
                }

                Action.Back -> {
                    // While picture-in-picture is allowed and syreVanVisible is false, Back only
                    // enables picture-in-picture and returns, so Dismiss is not emitted.
                    if (pipManagerRepository.isPipAllowed && !state().syreVanVisible) {
                        pipManagerRepository.setPipEnabled(true)
                        return
                    }
                    emitEffect(Effect.Dismiss)
                }

                else -> {}
            }
        }
    }

    /**
     * Manages the viewers-channel subscription first, then sends play or stop to the record or
     * stream tracker, depending on recordId.
     */
    private suspend fun SuspendDelegationExecutor<Action, *, State, Mutation, Effect>.trackViewing(play: Boolean, trackClick: Boolean) {
        val blog = state().blog

        val wsStreamChannel = blog?.stream?.wsStreamChannel
        val wsViewersChannel = blog?.stream?.wsVelroVoChannel
        val wsChannel = blog?.stream?.wsVelroVoChannel

        // When both channels are equal, including when both are null, no subscription or
        // unsubscription happens.
        if (wsStreamChannel != wsViewersChannel) {
            if (play) {
                // A duplicate subscription from a repeated play is swallowed, so viewing tracking
                // still runs.
                try {
                    // Collecting keeps the viewers channel subscription active.
                    streamEventsChannel.subscribe(wsChannel)
                        .filterIsInstance<ChatChannelEvent.Publication>()
                        .launchIn(scope)
                } catch (e: DuplicateSubscriptionException) {
                }
            } else {
                streamEventsChannel.unsubscribe(wsChannel)
            }
        }

        if (recordId.isEmpty()) {
            trackViewingStream(play, trackClick)
        } else {
            trackViewingRecord(play, trackClick)
        }
    }

    /**
     * On play, the began time is saved before the network call, so a failed start still yields a
     * duration on stop. JSON errors are logged and IO errors are ignored.
     */
    private suspend fun SuspendDelegationExecutor<Action, *, State, Mutation, Effect>.trackViewingRecord(
        play: Boolean,
        trackClick: Boolean,
    ) {
        val blog = state().blog ?: return
        if (play) {
            repository.saveWatchBeganTime()
            try {
                recordStreamSource.startRecordWatching(blog.blogUrl, recordId)
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
            } catch (e: IOException) {
                // network failures do not stop the flow
            }
            if (trackClick) emitEffect(Effect.ScrollToTop)
        } else {
            val auth = userManager.fetchAuthResult(false)
            // Sends an event only if a began time was saved and not yet consumed. Duration is in
            // milliseconds: began 10000 and now 70000 gives 60000.
            repository.consumeWatchBeganTime()?.let { beganTime ->
                Tracker.track(
                    eventName = "record_watch",
                    properties = mapOf(
                        "stream_watch_id" to UUID.randomUUID(),
                        "record_id" to recordId,
                        "user_id" to auth?.userId,
                        "streamer_id" to blog.owner.id,
                        "duration" to System.currentTimeMillis() - beganTime,
                    ),
                )
            }
            // trackClick adds a UI effect: ScrollToTop on play and OpenDonation on stop.
            if (trackClick) emitEffect(Effect.OpenDonation)
        }
    }

    /**
     * Mirrors the record path for live streams, but stop also calls finishViewing after the
     * tracker event.
     */
    private suspend fun SuspendDelegationExecutor<Action, *, State, Mutation, Effect>.trackViewingStream(
        play: Boolean,
        trackClick: Boolean,
    ) {
        val blog = state().blog ?: return
        if (play) {
            repository.saveWatchBeganTime()
            try {
                streamSource.startViewing(blog.blogUrl)
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
            } catch (e: IOException) {
                // network failures do not stop the flow
            }
            if (trackClick) emitEffect(Effect.ScrollToTop)
        } else {
            val auth = userManager.fetchAuthResult(false)
            repository.consumeWatchBeganTime()?.let { beganTime ->
                Tracker.track(
                    eventName = "stream_watch",
                    properties = mapOf(
                        "stream_watch_id" to UUID.randomUUID(),
                        "stream_id" to blog.stream?.serverId,
                        "user_id" to auth?.userId,
                        "streamer_id" to blog.owner.id,
                        "duration" to System.currentTimeMillis() - beganTime,
                    ),
                )
            }
            // finishViewing failures are handled like startViewing failures, so OpenDonation is
            // still emitted.
            try {
                streamSource.finishViewing(blog.blogUrl)
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
            } catch (e: IOException) {
                // network failures do not stop the flow
            }
            if (trackClick) emitEffect(Effect.OpenDonation)
        }
    }
}
