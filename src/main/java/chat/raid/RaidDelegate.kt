/*
 * Runs the chat store's raid flow: a two-stage timer chain plus the server calls that stop, start
 * or reject a raid. launchDelayedRaidCheck starts a 15-second UI timer and a poll job. When that
 * job finishes, it sets whether the raid action is enabled and, if a blog is present, starts a
 * 60-second timer whose job then stops the raid. pollJob and retryJob are the shared state: a new
 * check is refused while either is active, and a successful cancel cancels both. Raid intents call
 * the raid API and report failures, including caught exceptions, as a ShowError effect.
 */
package chat.raid

import network.ApiException
import com.dravotra.core.strings.ResourceString
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import errors.resourceError
import app.remoteconfig.ConfigValueReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import chatapi.di.RaidApi
import result.Result
import app.stream.state.StreamActionProcessor
import app.auth.SessionManager
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Handles raid actions and raid intents of the chat store.
 */
internal class RaidDelegate(
    internal val streamEventBus: StreamActionProcessor,
    internal val serviceRaid: RaidApi,
    internal val userManager: SessionManager,
    internal val featureManager: ConfigValueReader
) : ChatStoreEffect,
    ChatEventEffect {

    // Started together with the short (non-cancelable) raid timer
    internal var pollJob: Job? = null

    // Started together with the long raid timer
    internal var retryJob: Job? = null

    internal suspend fun launchDelayedRaidCheck(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        // The state is read once here, and the launched job checks blog from this same value after
        // the delay.
        val state = context.state()
        if (pollJob?.isActive == true || retryJob?.isActive == true) return
        // The 15000 ms passed to the UI timer matches the delay below, so the shown countdown and
        // the job end together.
        context.execute(ChatAction.RaidAction.StartUiTimer(15000, false))
        pollJob = context.scope.launch {
            delay(15000)
            context.execute(ChatAction.RaidAction.UpdateRaidActionEnabled(state.blog?.isOwner == true))
            // The retry stage only follows when a blog is present; the enabled flag above is set
            // either way, to false when there is no blog.
            if (state.blog != null) launchDelayedRaidRetry(context)
        }
    }

    private suspend fun launchDelayedRaidRetry(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        context.execute(ChatAction.RaidAction.StartUiTimer(60000, true))
        retryJob = context.scope.launch {
            delay(60000)
            // When the 60-second job runs to the end without being cancelled, the raid is stopped.
            context.execute(ChatAction.RaidAction.StopRaid.instance)
        }
    }


    private suspend fun subsribeRaidEvent(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        context.scope.launch {
            // Runs in a child coroutine of the store scope, so subsribeRaidEvent returns at once
            // instead of waiting for it.
            ExecuteActionCoroutine(context, this@RaidDelegate)(this)
        }
    }


    override suspend fun executeAction(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        // Every other action is ignored by this delegate.
        if (action is ChatStore.Action.SubscribeRaidEvent) subsribeRaidEvent(context)
    }


    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) {
        // Forwards to the public overload below, which takes the same arguments in swapped order.
        executeIntent(intent, context)
    }

    suspend fun executeIntent(
        intention: ChatStore.Event,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        val state = context.state()

        val result = try {
            when (intention) {
                ChatStore.Event.RaidEvent.CancelRaidInfo -> {
                    val blog = state.blog
                    val repsonse =
                        serviceRaid.stopRaid(blog!!.blogUrl)
                    // Both timers are cancelled only after the server confirms, so a failed stop
                    // leaves the countdown running.
                    if (repsonse is Result.Success) {
                        pollJob?.cancel()
                        retryJob?.cancel()
                        context.execute(ChatAction.RaidAction.StopRaid.instance)
                    }
                    when (repsonse) {
                        is Result.Success -> Result.Success(repsonse.value)
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                }

                ChatStore.Event.RaidEvent.ActionRaidInfo -> {
                    val blog = state.blog
                    // The blog owner starts the raid; anyone else rejects it.
                    if (blog != null && blog.isOwner) {
                        val ff =
                            serviceRaid.startRaid(blog.blogUrl)
                        if (ff is Result.Success) {
                            context.execute(ChatAction.RaidAction.UpdateRaidInfoVisibility())
                        }
                        when (ff) {
                            is Result.Success -> Result.Success(ff.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } else {
                        val res =
                            serviceRaid.rejectRaid(
                                blog!!.blogUrl
                            )
                        // Besides hiding the raid info, a viewer's rejection is recorded through
                        // UpdateViewerCancelRaid.
                        if (res is Result.Success) {
                            context.execute(ChatAction.RaidAction.UpdateRaidInfoVisibility())
                            context.execute(ChatAction.RaidAction.UpdateViewerCancelRaid())
                        }
                        when (res) {
                            is Result.Success -> Result.Success(res.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    }
                }

                else -> return
            }
        } catch (e: ApiException) {
            // Only API errors are logged; timeouts and network errors become messages without
            // logging.
            ErrorLogger.log(e)
            Result.Failure(Result.resourceError(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this clause must come before
            // the IOException one to get the timeout message.
            Result.Failure(Result.resourceError(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(Result.resourceError(R.string.common_error_network_connection))
        }

        // Successful results need nothing further, since their store actions were already executed
        // above.
        if (result is Result.Failure) {
            context.emit(ChatStore.Effect.ShowError(result.error))
        }
    }

}
