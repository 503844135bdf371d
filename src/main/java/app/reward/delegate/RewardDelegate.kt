package app.reward.delegate

import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.chatapi.channelpoints.RewardApi
import live.sollevel.reward.domain.reward.RewardBootstrapper
import live.sollevel.reward.domain.reward.RewardExecutor
import live.vkplay.reward.domain.reward.RewardStore
import live.sollevel.reward.domain.reward.RewardStoreProvider
import logging.ErrorLogger
import network.ApiException
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.timer2.CountDownTimer

/**
 * Acts as both the store's bootstrapper and its intent executor. The Start action and the Activate
 * intent both go through loadRewardInfo, which may start a cooldown countdown held in timerJob.
 */
class RewardDelegate(
    private val rewardApi: RewardApi,
    private val timer: CountDownTimer,
) : RewardExecutor, RewardBootstrapper {

    /**
     * Holds the coroutine that collects the current countdown, so a later load can cancel it; it
     * is null until a cooldown is first seen.
     */
    private var timerJob: Job? = null

    override suspend fun executeAction(
        context: StoreContext<
            *,
            in RewardStore.Bootstrap,
            RewardStore.State,
            RewardStoreProvider.Action,
            RewardStore.Effect
            >,
        action: RewardStore.Bootstrap,
    ) {
        // Start is the only bootstrap action, and it runs the same load as the Activate intent.
        when (action) {
            is RewardStore.Bootstrap.Start -> {
                loadRewardInfo(context)
            }
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<
            in RewardStore.Intent2,
            *,
            RewardStore.State,
            RewardStoreProvider.Action,
            RewardStore.Effect
            >,
        intent: RewardStore.Intent2,
    ) {
        executeIntent(intent, context)
    }

    private suspend fun executeIntent(
        intent: RewardStore.Intent2,
        context: StoreContext<
            in RewardStore.Intent2,
            *,
            RewardStore.State,
            RewardStoreProvider.Action,
            RewardStore.Effect
            >,
    ) {
        when (intent) {
            is RewardStore.Intent2.Dismiss -> {
                context.sendEffect(RewardStore.Effect.Finish)
            }

            is RewardStore.Intent2.Activate -> {
                loadRewardInfo(context)
            }

            is RewardStore.Intent2.Retry -> {
                val state = context.store.state
                // A reward that needs a text opens the write-message screen instead of being
                // activated without one.
                if (state.reward?.isTextRequired == true) {
                    context.sendEffect(RewardStore.Effect.GoToWriteMessage(state.reward))
                    return
                }
                val textError = state.rewardArgs.run {
                    try {
                        // Any failure result maps to the unknown-error text. A success sends
                        // NavigateBack and returns early, so only failures and caught exceptions
                        // reach the error effect below.
                        when (rewardApi.activateReward(blogUrl, blogUrl, rewardId, null)) {
                            is Result.Failure<*> -> {
                                ResourceString.Res(R.string.common_error_unknown)
                            }

                            is Result.Success<*> -> {
                                context.sendEffect(RewardStore.Effect.NavigateBack)
                                return
                            }
                        }
                    } catch (e: ApiException) {
                        // Only API exceptions are logged; timeout and I/O errors just choose a
                        // message.
                        ErrorLogger.log(e)
                        ResourceString.Res(R.string.common_error_unknown)
                    } catch (e: SocketTimeoutException) {
                        // SocketTimeoutException is an IOException, so it is caught first to get
                        // the timeout text rather than the network one.
                        ResourceString.Res(R.string.common_error_timeout)
                    } catch (e: IOException) {
                        ResourceString.Res(R.string.common_error_network_connection)
                    }
                }
                context.sendEffect(RewardStore.Effect.ShowError())
            }
        }
    }

    /**
     * Dispatches Start, fetches the reward by blog URL and id, and then either dispatches Stop on
     * failure or stores the reward.
     */
    private suspend fun loadRewardInfo(
        context: StoreContext<*, *, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect>,
    ) {
        val state = context.store.state

        context.dispatch(RewardStoreProvider.Action.Start.INSTANCE)
        val getRewardResult =
            rewardApi.getReward(state.rewardArgs.blogUrl, state.rewardArgs.rewardId)

        when (getRewardResult) {
            is Result.Failure -> {
                // A failed fetch sends no effect to the view.
                context.dispatch(RewardStoreProvider.Action.Stop.INSTANCE)
            }

            is Result.Success -> {
                val reward = getRewardResult.value.data.reward
                context.dispatch(RewardStoreProvider.Action.UpdateReward(reward))
                // Only this exact deny reason starts a countdown. Any other reason, or none,
                // leaves a running timer as it is.
                if (reward.denyReason?.reason == "cooldown_not_expired") {
                    startStreamTimer(context, reward)
                }
            }
        }
    }

    // В timer передаем id, уникальный для награды
    private suspend fun startStreamTimer(
        context: StoreContext<*, *, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect>,
        reward: RewardApi.Reward,
    ) {
        // Cancels the named timer and the previous collecting job first, so a repeated load does
        // not leave the old countdown running alongside the new one.
        timer.cancelTimer(TIMER_STREAM_INFO_ID.format(reward.id))
        timerJob?.cancel()
        timerJob = context.scope.launch {
            // Seconds since the last activation. For example, if now is 1000 and the last
            // activation was 940, the elapsed time is 60; with a repairTimeout of 300, the
            // countdown gets 240 seconds.
            val alreadyTimeActive =
                (System.currentTimeMillis() / 1000) - (reward.denyReason?.lastActivationTime ?: 0)
            // With no reward.repairTimeout the end time is now, so the countdown has no time left.
            val timeout = if (reward.repairTimeout != null) (reward.repairTimeout!! - alreadyTimeActive) else 0L
            timer
                .startTimer(
                    name = TIMER_STREAM_INFO_ID.format(reward.id),
                    time = LocalDateTime
                        .now()
                        .plus(timeout, ChronoUnit.SECONDS),
                )
                .collect {
                    context.dispatch(RewardStoreProvider.Action.UpdateTimerReward(it.seconds))

                    // The reload is launched separately rather than called inline. Inline, it
                    // would run inside timerJob, and its startStreamTimer would cancel that same
                    // job.
                    if (it.seconds == 0L) {
                        // Таймер истёк — заново загружаем информацию о награде
                        context.scope.launch { loadRewardInfo(context) }
                    }
                }
        }
    }

    companion object {
        /**
         * The reward id fills %s, so id 42 gives "REWARD_TIMER_42", the name used both to cancel
         * and to start the timer.
         */
        private const val TIMER_STREAM_INFO_ID = "REWARD_TIMER_%s"
    }

}
