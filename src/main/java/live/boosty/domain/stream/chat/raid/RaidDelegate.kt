/*
 * Reacts to raid lifecycle events from an event bus and to chat search-focus intents, calling a
 * raid service and turning the outcomes into store actions and effects. A NavigateReport
 * navigation starts a collector that switches on the status of each RaidChanged event: a create
 * status loads the account and starts a 15-second preparation timer, which for owners leads into a
 * 60-second timer that ends the raid. The two timer jobs are shared fields: preparation is skipped
 * while either job is active, and the cancel paths stop both. Focus-in prepares or starts a raid
 * depending on ownership, and focus-out cancels it. Service results pass through safeCall, which
 * turns failures and IO or JSON exceptions into resource error texts.
 */
package live.boosty.domain.stream.chat.raid

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import founder.service.api.catalog.PublicVideoStream
import founder.service.api.catalog.RaidService
import founder.service.api.catalog.ResponseRaid
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import live.boosty.domain.stream.RaidStatus
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.delegates.ChatDelegate
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.vkplay.app.R
import x2.Result

/**
 * Takes navigations through executeAction and user intents through handleIntent; its only own
 * state is the two timer jobs.
 */
class RaidDelegate(
    private val streamEventBus: StreamEventBus,
    private val serviceRaid: RaidService,
    private val userManager: UserManager,
) : ChatDelegate, ChatIntentDelegate {

    /**
     * Preparation countdown, live from a create event until KICK_TIME passes; startPrepareTimer
     * checks it so the countdown is not started twice.
     */
    private var prepareTimerJob: Job? = null
    /**
     * Live countdown started for owners after preparation; it is cancelled by started and canceled
     * events and by a successful focus-out cancel.
     */
    private var startedTimerJob: Job? = null

    override suspend fun executeAction(
        actionExecutor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        action: ChatStore.Navigation,
    ) {
        when (action) {
            is ChatStore.Navigation.NavigateReport -> {
                // Launched in the executor's scope so collection outlives this call; each
                // NavigateReport launches a further collector.
                actionExecutor.scope.launch {
                    streamEventBus.events
                        .filterIsInstance<StreamEvent.RaidChanged>()
                        .collectLatest {
                            // The status is matched against each RaidStatus key; a status matching
                            // none of them is ignored.
                            when (it.raid.status) {
                                RaidStatus.RAID_CREATE.key -> {
                                    val account = userManager.authenticate(false)
                                    actionExecutor.action(
                                        ChatEffect.ChatStoreAction.RaidAction.Loaded(it.raid, account)
                                    )
                                    // Because of the guard in startPrepareTimer, repeated create
                                    // events do not restart a running countdown.
                                    startPrepareTimer(actionExecutor)
                                }

                                RaidStatus.RAID_PREPARE.key -> {
                                    actionExecutor.action(
                                        ChatEffect.ChatStoreAction.RaidAction.Prepared(it.raid)
                                    )
                                }

                                RaidStatus.RAID_STARTED.key -> {
                                    val state = actionExecutor.currentState()

                                    // A server-side start replaces the local 60-second countdown,
                                    // so it is stopped before the server is asked about the raid.
                                    startedTimerJob?.cancel()

                                    // state.blog!! throws if the state holds no blog at this
                                    // point.
                                    val result = safeCall {
                                        serviceRaid.getRaid(
                                            blogUrl = state.blog!!.blogUrl
                                        )
                                    }

                                    when (result) {
                                        is Result.Success -> {
                                            // The value is cast to PublicVideoStream.Response and
                                            // its data to ResponseRaid; these casts run outside
                                            // safeCall, so a different type throws here.
                                            val data = (result.value as PublicVideoStream.Response).data
                                            // A live raid sends the viewer to the target channel;
                                            // otherwise the raid is ended locally.
                                            when ((data as ResponseRaid).raid.isLive) {
                                                true -> actionExecutor.effect(
                                                    ChatStore.Effect.GoToTheChannel(it.raid.target.blogUrl)
                                                )

                                                false -> actionExecutor.action(
                                                    ChatEffect.ChatStoreAction.RaidAction.Ended
                                                )
                                            }
                                        }

                                        is Result.Failure -> {
                                            // The error is shown first; then an active raid state
                                            // is ended, while an inactive one still navigates to
                                            // the target channel.
                                            actionExecutor.effect(
                                                ChatStore.Effect.ShowError(result.error)
                                            )

                                            when (state.raidState.isActive) {
                                                true -> actionExecutor.action(
                                                    ChatEffect.ChatStoreAction.RaidAction.Ended
                                                )

                                                false -> actionExecutor.effect(
                                                    ChatStore.Effect.GoToTheChannel(it.raid.target.blogUrl)
                                                )
                                            }
                                        }
                                    }
                                }

                                RaidStatus.RAID_CANCELED.key -> {
                                    // Both jobs are stopped so that no pending timer can dispatch
                                    // Reset, Started or Ended after the cancel.
                                    prepareTimerJob?.cancel()
                                    startedTimerJob?.cancel()
                                    actionExecutor.action(
                                        ChatEffect.ChatStoreAction.RaidAction.Ended
                                    )
                                }
                            }
                        }
                }
            }

            else -> Unit
        }
    }

    /**
     * Emits a 15-second UI countdown and, after KICK_TIME, either starts the live phase for the
     * blog owner or resets the raid for everyone else, unless a timer is already running.
     */
    private suspend fun startPrepareTimer(
        actionExecutor: SuspendDelegationExecutor<*, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        // State is read once before the delay, so the ownership check after 15 seconds uses this
        // snapshot rather than the state at expiry.
        val state = actionExecutor.currentState()
        if (prepareTimerJob?.isActive == true || startedTimerJob?.isActive == true) {
            return
        }
        // The 15_000 ms UI timer matches KICK_TIME, so the shown countdown and the delay end
        // together.
        actionExecutor.effect(
            ChatStore.Effect.StartUiTimer(15_000)
        )
        prepareTimerJob = actionExecutor.scope.launch {
            delay(KICK_TIME)
            when (state.blog?.isOwner == true) {
                // Launched on the outer scope, so the started timer is not a child of
                // prepareTimerJob and the cancel below does not stop it.
                true -> actionExecutor.scope.launch {
                    startStartedTimer(actionExecutor)
                }

                false -> actionExecutor.action(
                    ChatEffect.ChatStoreAction.RaidAction.Reset()
                )
            }
            // Cancelling its own job makes isActive false at once, so from here a new create event
            // passes the guard.
            prepareTimerJob?.cancel()
        }
    }

    /**
     * Dispatches Started, shows a 60-second UI countdown, and ends the raid once LIVE_TIME has
     * passed unless the job is cancelled first.
     */
    private suspend fun startStartedTimer(
        actionExecutor: SuspendDelegationExecutor<*, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        actionExecutor.action(ChatEffect.ChatStoreAction.RaidAction.Started())
        actionExecutor.effect(
            ChatStore.Effect.StartUiTimer(60_000)
        )
        startedTimerJob = actionExecutor.scope.launch {
            delay(LIVE_TIME)
            actionExecutor.action(ChatEffect.ChatStoreAction.RaidAction.Ended)
            // Marks this job inactive once Ended has been dispatched.
            startedTimerJob?.cancel()
        }
    }

    override suspend fun handleIntent(
        intentExecutor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        intent: ChatStore.Action
    ) {
        // All intents go to executeIntent; those it does not handle return without effect.
        executeIntent(intent, intentExecutor)
    }

    /**
     * Runs the raid service call that matches the intent, dispatches raid actions on success, and
     * shows the failure text through a single ShowError effect.
     */
    private suspend fun executeIntent(
        intent: ChatStore.Action,
        intentExecutor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        val state = intentExecutor.currentState()
        val result = when (intent) {
            ChatStore.Action.SearchFocusAction.SearchFocusIn -> {
                // With no blog the intent is dropped: no service call and no error.
                if (state.blog == null) return
                // Owners call prepareRaid, everyone else calls startRaid; both use the current
                // blog URL.
                when (state.blog?.isOwner ?: false) {
                    true -> {
                        safeCall {
                            serviceRaid.prepareRaid(state.blog!!.blogUrl)
                        }.also {
                            // On success only Reset is dispatched; a failure is handled by the
                            // shared branch at the end.
                            when (it is Result.Success) {
                                true -> intentExecutor.action(
                                    ChatEffect.ChatStoreAction.RaidAction.Reset()
                                )

                                false -> Unit
                            }
                        }
                    }

                    false -> {
                        safeCall {
                            serviceRaid.startRaid(state.blog!!.blogUrl)
                        }.also {
                            when (it is Result.Success) {
                                true -> {
                                    // A non-owner success dispatches Reset and then Failed, in
                                    // that order.
                                    intentExecutor.action(
                                        ChatEffect.ChatStoreAction.RaidAction.Reset()
                                    )
                                    intentExecutor.action(
                                        ChatEffect.ChatStoreAction.RaidAction.Failed()
                                    )
                                }

                                false -> Unit
                            }
                        }
                    }
                }
            }

            ChatStore.Action.SearchFocusAction.SearchFocusOut -> {
                safeCall {
                    // Unlike focus-in there is no null check here, so a missing blog throws at
                    // state.blog!!.
                    serviceRaid.cancelRaid(state.blog!!.blogUrl)
                }.also {
                    when (it is Result.Success) {
                        true -> {
                            // Timers are stopped before Ended so neither can fire later.
                            prepareTimerJob?.cancel()
                            startedTimerJob?.cancel()
                            intentExecutor.action(
                                ChatEffect.ChatStoreAction.RaidAction.Ended
                            )
                        }

                        false -> Unit
                    }
                }
            }

            else -> return
        }

        // Only failures reach the user, as ShowError carrying the text chosen by safeCall.
        when (result) {
            is Result.Failure -> {
                intentExecutor.effect(ChatStore.Effect.ShowError(result.error))
            }

            is Result.Success -> Unit
        }
    }

    // Service failures and exceptions are turned into a failure carrying a user-facing error text.
    private suspend inline fun safeCall(
        action: suspend () -> Result<*>
    ): Result<*> {
        // A success is rewrapped with the same value; the error of a service failure is dropped
        // and replaced by the unknown-error text.
        return try {
            when (val result = action.invoke()) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            // Only JSON parsing errors are logged; network errors are not.
            ErrorLogger.log(exception)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (exception: SocketTimeoutException) {
            // This catch comes before IOException because SocketTimeoutException extends it; in
            // reverse order, timeouts would get the network text.
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (exception: IOException) {
            // Other IO errors map to the connection text; exceptions of any other type propagate
            // to the caller.
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
    }

    companion object {
        /**
         * Delays in milliseconds: 15 seconds of preparation and 60 seconds of the live phase.
         */
        private const val KICK_TIME = 15_000L
        private const val LIVE_TIME = 60_000L
    }
}
