/*
 * Turns stream-screen actions into long-running subscriptions that feed the store with reducer
 * mutations and one-shot effects. Each handled action either collects a source (the stream event
 * bus, the blog, the selected record, the picture-in-picture flag or the rotate/unblock state) or,
 * for Swipe2, refreshes the current user once. The event-bus branch is the core: it maps each
 * StreamEvent to mutations plus playback, navigation and chat effects, reading the store state as
 * it goes. It also writes the shared rotate/unblock state flow, which the Tap branch watches to
 * decide when to emit Exit.
 */
package live.boosty.domain.stream.store

import androidx.fragment.app.x0_2
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.UserApi
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.boosty.domain.stream.BlogChannel
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.StreamScreenUnblockRotateRepository
import live.boosty.domain.stream.recordmanager.RecordChannel
import live.boosty.domain.stream.store.StreamReducer.Mutation
import live.boosty.tracker.Tracker
import live.vkplay.app.R
import logging.ErrorLogger
import pip.PipManagerRepository
import result.Result

class SubscribeEventBusDelegate(
    private val eventBus: StreamEventBus,
    private val blogChannel: BlogChannel,
    private val streamScreenUnblockRotateRepository: StreamScreenUnblockRotateRepository,
    private val userManager: UserManager,
    private val userApi: UserApi,
    private val recordChannel: RecordChannel,
    private val pipManagerRepository: PipManagerRepository
) : StoreActionDelegate<StreamStore.Event, StreamStore.State, Mutation, StreamStore.Effect> {

    /**
     * Dispatches on the action; the collecting branches suspend inside collect or collectLatest,
     * so the call returns only when that flow completes or its coroutine is cancelled.
     */
    override suspend fun executeAction(
        executor: SuspendDelegationExecutor<*, in StreamStore.Event, StreamStore.State, Mutation, StreamStore.Effect>,
        action: StreamStore.Event
    ) {
        when (action) {
            is StreamStore.Event.Reload -> {
                // Plain collect handles bus events one after another, so each event's handler
                // finishes before the next event is taken.
                eventBus.events.collect { event ->
                    val state = executor.state

                    when (event) {
                        is StreamEvent.Opened -> {
                            // isStreamer false gives "stream_page" and true gives "streamer_page";
                            // the impression is tracked before the reducer is told the page
                            // opened.
                            val mousePageName =
                                if (!event.isStreamer) "stream_page" else "streamer_page"
                            Tracker.track(Tracker.TrackEvent("page_impression", mousePageName))
                            executor.emitMutation(Mutation.PageOpened(event.isStreamer))
                        }

                        is StreamEvent.Updated -> {
                            executor.emitMutation(Mutation.Updated(event.value))
                        }

                        is StreamEvent.Disclaimer -> {
                            // The disclaimer is requested only when the event asks for it and the
                            // state says it has not been shown yet; in every other case rotation
                            // is enabled instead, by copying the shared state with rotateEnabled
                            // set.
                            if (event.showDisclaimer && !state.disclaimerShown) {
                                executor.emitMutation(Mutation.DisclaimerRequested)
                            } else {
                                streamScreenUnblockRotateRepository.stateFlow.value =
                                    streamScreenUnblockRotateRepository.stateFlow.value.copy(
                                        rotateEnabled = true
                                    )
                            }
                        }

                        is StreamEvent.Loaded -> {
                            // True when the incoming data differs from what the store held, for
                            // example a first load against a null streamData; it becomes
                            // replaceOldStream below, so replacement is asked for only when the
                            // data changed.
                            val disclaimerShownAgain = event.streamData != state.streamData
                            executor.emitMutation(
                                Mutation.Loaded(
                                    event.streamData,
                                    event.timeCode
                                )
                            )
                            // Uses the state read before Loaded was emitted: while a disclaimer is
                            // visible, the data is stored but playback is not started.
                            // return@collect ends only this event, not the collection.
                            if (state.disclaimerVisible) return@collect

                            executor.emitEffect(
                                StreamStore.Effect.PlayStream(
                                    x0_2.l0(event.streamData),
                                    replaceOldStream = disclaimerShownAgain,
                                    timeCode = event.timeCode
                                )
                            )
                        }

                        is StreamEvent.Started -> {
                            executor.emitMutation(Mutation.StreamStarted())
                            // FullscreenExited is emitted only when the screen was fullscreen at
                            // the moment the event arrived.
                            if (state.isFullScreen) {
                                executor.emitMutation(Mutation.FullscreenExited)
                            }
                            executor.emitEffect(StreamStore.Effect.ShowMore)
                            executor.emitEffect(StreamStore.Effect.StreamStatus())
                        }

                        is StreamEvent.ButtonsInfo -> {
                            executor.emitMutation(Mutation.ButtonsInfo(event.enabled))
                            // Enabled buttons open the subscribe flow; disabled ones restart the
                            // stored stream, but only when no disclaimer is showing and there is
                            // stream data to play.
                            if (event.enabled) {
                                executor.emitEffect(StreamStore.Effect.OpenSubscribe)
                            } else {
                                if (!state.disclaimerVisible && state.streamData != null) {
                                    executor.emitEffect(
                                        StreamStore.Effect.PlayStream(
                                            x0_2.l0(state.streamData)
                                        )
                                    )
                                }
                            }
                        }

                        is StreamEvent.Unblocked -> {
                            // Records the unblock request on the shared flow that the Tap branch
                            // observes when deciding on Exit.
                            streamScreenUnblockRotateRepository.stateFlow.value =
                                streamScreenUnblockRotateRepository.stateFlow.value.copy(unblockRequested = true)
                        }

                        StreamEvent.Resumed -> {
                            executor.emitMutation(Mutation.ChatVisibility(true))
                            // Hides the chat again after five seconds unless the job is cancelled first.
                            x0_2.P?.cancel()
                            // The previous job is cancelled first, so at most one pending hide is
                            // outstanding; the new job is stored where ChatVisibilityEvent and
                            // Paused can cancel it.
                            x0_2.P = executor.scope.launch {
                                delay(5_000)
                                if (isActive) executor.emitMutation(Mutation.ChatVisibility(false))
                            }
                        }

                        StreamEvent.ChatVisibilityEvent -> {
                            // Stops any pending timer before hiding the chat immediately.
                            if (x0_2.P?.isActive == true) x0_2.P?.cancel()
                            executor.emitMutation(Mutation.ChatVisibility(false))
                        }

                        StreamEvent.Paused -> {
                            // Cancelling here keeps the chat, shown by this branch, from being
                            // hidden by an earlier five-second timer. Finish is then emitted
                            // before OpenChat.
                            if (x0_2.P?.isActive == true) x0_2.P?.cancel()
                            executor.emitMutation(Mutation.ChatVisibility(true))
                            executor.emitEffect(StreamStore.Effect.Finish)
                            executor.emitEffect(StreamStore.Effect.OpenChat)
                        }

                        is StreamEvent.StreamReady -> {
                            executor.emitMutation(Mutation.StreamReady)
                            // Rotation is enabled before the null check on streamData, so it is
                            // enabled even when there is no stream to play.
                            streamScreenUnblockRotateRepository.stateFlow.value =
                                streamScreenUnblockRotateRepository.stateFlow.value.copy(rotateEnabled = true)
                            val videoData = state.streamData ?: return@collect
                            executor.emitEffect(
                                StreamStore.Effect.PlayStream(
                                    x0_2.l0(videoData),
                                    timeCode = state.timeCode
                                )
                            )
                        }
                        is StreamEvent.StatusChanged -> {
                            executor.emitMutation(Mutation.Status(event.value))
                        }

                        else -> Unit
                    }
                }
            }

            is StreamStore.Event.Refresh -> {
                // Each blog emission becomes a BlogLoaded mutation; with collectLatest, a newer
                // emission cancels any handler still running for the older one.
                blogChannel.observeBlog().collectLatest {
                    executor.emitMutation(Mutation.BlogLoaded(it))
                }
            }

            is StreamStore.Event.Stop -> {
                recordChannel.observeRecord().collectLatest {
                    // Null records are ignored, and a record whose value equals the current
                    // recordServerId emits nothing, so repeated emissions of the same record do
                    // not reselect it.
                    if (it != null) {
                        val currentRecordId = executor.state.recordServerId
                        if (it.value != currentRecordId) {
                            executor.emitMutation(Mutation.RecordSelected(it.value))
                        }
                    }
                }
            }

            is StreamStore.Event.Swipe2 -> {
                // Without a loaded user (loadUser(false) returning null), the branch returns
                // before any network request is made.
                val auth = userManager.loadUser(false) ?: return
                // Request failures and thrown parsing or network errors all become Result.Failure
                // with a message resource, but only a success is used below; on any failure the
                // stored user data stays as it was.
                val userData = try {
                    when (val response = userApi.getCurrentUser()) {
                        is Result.Success -> Result.Success(response.value)
                        is Result.Failure -> Result.Failure(
                            ResourceString.Res(R.string.common_error_unknown)
                        )
                    }
                } catch (error: JsonDataException) {
                    // Only JSON parsing errors are logged; timeouts and other I/O errors are
                    // mapped without logging.
                    ErrorLogger.log(error)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (error: SocketTimeoutException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (error: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (userData is Result.Success) {
                    userManager.updateUserData { userData.value }
                }
            }

            is StreamStore.Event.Start -> {
                // Each PiP flag change updates the state and inverts the back-enable effect; for
                // example, PiP enabled (true) emits ChangeEnabledBack(false).
                pipManagerRepository.pipEnabledFlow.collectLatest {
                    executor.emitMutation(Mutation.PipEnabled(it))
                    executor.emitEffect(StreamStore.Effect.ChangeEnabledBack(!it))
                }
            }

            is StreamStore.Event.Tap -> {
                // Re-evaluated on every emission of the shared rotate/unblock state;
                // recordServerId is read from the store only at those moments, so a record change
                // alone does not trigger the check.
                streamScreenUnblockRotateRepository.stateFlow.collectLatest { state ->
                    val unlock =
                        (state.unblockRequested
                                || executor.state.recordServerId.isNotEmpty())
                                && state.rotateEnabled

                    // unlock needs rotateEnabled plus either an unblock request or a non-empty
                    // recordServerId; for example, unblockRequested=true with rotateEnabled=false
                    // gives no exit until rotation is enabled. exitSent is set after Exit is
                    // emitted, so later emissions skip it while the flag stays true.
                    if (!streamScreenUnblockRotateRepository.exitSent && unlock) {
                        executor.emitEffect(StreamStore.Effect.Exit)
                        streamScreenUnblockRotateRepository.exitSent = true
                    }
                }
            }

            else -> Unit
        }
    }
}
