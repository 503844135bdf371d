package chat.raid

import com.dravotra.core.strings.ResourceString
import errors.ResponseException
import app.remoteconfig.flags.DelayFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.chatapi.ResponseRaid
import live.sollevel.commonapi.responce.Response
import logging.ErrorLogger as Logger
import app.mvi.ChatStoreContext
import network.RandomDelayGenerator
import result.Result as Outcome
import app.stream.state.StreamAction
import java.io.IOException
import java.net.SocketTimeoutException

internal class ExecuteActionCoroutine(
    private val store: ChatStoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    private val delegate: RaidDelegate
) {
    private var startedJob: Job? = null
    /**
     * collectLatest cancels the unfinished handling of an earlier event when a new one arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        /** * Collecting the raid events from the stream event bus to update the ChatStore
         */
        delegate.streamEventBus.events
            .filterIsInstance<StreamAction.RaidEvent>()
            .collectLatest { event -> store.executeState(event) }
    }

    /** * Handling of the Raid Status
     * prepare - update raid data
     * created - start raid with the current user, then run the delayed raid check
     * started - check the raid state in a new coroutine
     * canceled - cancel the jobs and stop raid
     */
    suspend fun ChatStoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>.executeState(event: StreamAction.RaidEvent) {
        val raidDataWS = event.raidData
        // Statuses not listed here are ignored.
        when (raidDataWS.status) {
            "prepare" -> {
                send(ChatAction.RaidAction.UpdateRaidData(raidDataWS))
            }

            "started" -> {
                // Launched separately so the delay in executeStarted does not hold up the event
                // collector.
                startedJob = scope.launch {
                    executeStarted(event)
                }
            }

            "canceled" -> {
                // Pending poll and retry jobs are cancelled before stopping, so neither acts on a
                // cancelled raid. So is the started check.
                startedJob?.cancel()
                delegate.pollJob?.cancel()
                delegate.retryJob?.cancel()
                send(ChatAction.RaidAction.StopRaid.instance)
            }

            "created" -> {
                send(ChatAction.RaidAction.StartRaid(raidDataWS, delegate.userManager.fetchUser(false)))
                delegate.launchDelayedRaidCheck(store)
            }
        }
    }

    /**
     * Checks the raid state after a random delay, then redirects to the target channel or stops the raid
     * @param event
     */
    suspend fun ChatStoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>.executeStarted(event: StreamAction.RaidEvent) {
        // The state is read once, before the delay, so changes made during the wait are not seen
        // by this check.
        val state = store.state()
        delegate.retryJob?.cancel()
        val maxDelay: Int = delegate.featureManager.readIntValue(DelayFlag.RequestMaxDelay.INSTANCE, false)
        // The delay depends on the viewer count
        val delay = RandomDelayGenerator().nextDelay(maxDelay, state.countViewers)
        // The random delay spreads the state requests over time rather than having every viewer
        // send one at the same moment.
        delay(delay)

        val result = try {
            val response = delegate.serviceRaid.getRaidUserState(state.blog!!.blogUrl)
            if (response is Outcome.Success) {
                // Go to the target channel only if the raid has started
                if (((response.data as Response<*>).data as ResponseRaid).raid.isStarted) {
                    effect(ChatStore.Effect.GoToTheChannel(event.raidData.target.blogUrl))
                } else {
                    send(ChatAction.RaidAction.StopRaid.instance)
                }
            }
            when (response) {
                is Outcome.Success -> Outcome.Success(response.data)
                is Outcome.Failure -> Outcome.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ResponseException) {
            Logger.error(e)
            Outcome.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Outcome.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Outcome.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }

        // On success the redirect or stop was already done above, so only errors go on.
        if (result !is Outcome.Failure) {
            return
        }
        effect(ChatStore.Effect.ShowError(result.error as ResourceString))
        // If the check fails, the owner stops the raid while other viewers are still sent to the
        // target channel.
        if (state.raidState.isOwner) {
            send(ChatAction.RaidAction.StopRaid.instance)
        } else {
            effect(ChatStore.Effect.GoToTheChannel(event.raidData.target.blogUrl))
        }
    }


}

// The user's raid state as the check reads it: true while the raid waits for the user to be sent on.
private val live.sollevel.chatapi.RaidState.isStarted: Boolean
    get() = userState
