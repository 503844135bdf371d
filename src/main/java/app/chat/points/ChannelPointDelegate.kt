/*
 * Runs the chat's channel-point and reward-shop logic. It reads the current ChatStore state, calls
 * the channel point and reward APIs, then dispatches RewardsAction updates or publishes effects
 * through the store context. A LoadChannelPoint action collects the blog state flow and passes
 * each non-null blog onward. Reward loading dispatches StartLoading first, and each result the API
 * returns ends in an UpdateRewards dispatch. A failed pending-bonus gather shows up as a ShowError
 * effect.
 */
package app.chat.points

import app.auth.SessionManager
import kotlinx.coroutines.flow.collect
import com.dravotra.core.strings.ResourceString
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.RewardsAction
import live.sollevel.chat.presentation.chat.points.RewardsItem
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.chatapi.channelpoints.RewardApi
import live.sollevel.models.domain.dashboard.Blog
import logging.ErrorLogger
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import ui.dashboard.blog.BlogCallbacks
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

class ChannelPointDelegate(
    val sessionManager: SessionManager,
    private val blogChannel: BlogCallbacks,
    private val streamEventBus: StreamActionProcessor,
    internal val channelPointApi: ChannelPointApi,
    private val rewardApi: RewardApi
) : ChatStoreEffect, ChatEventEffect {

    override suspend fun executeAction(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        when (action) {
            ChatStore.Action.LoadChannelPoint -> {
                // collect suspends for as long as the flow emits, so this branch does not return
                // while the blog state is still being observed; null emissions are skipped.
                blogChannel.state.collect { state ->
                    if (state != null) executeActionContinuation(this, context, state as Blog)
                }
            }
            else -> {}
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) {
        // Forwards to the private overload with the arguments in the other order, which is what
        // tells the two same-named methods apart.
        executeIntent(intent, context)
    }

    private suspend fun activatePendingBonus(
        context: StoreContext<*, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        val state = context.store.getState()
        // Only the first queued bonus is gathered per call, and the method returns quietly when
        // there is no blog or no bonus.
        val pendingBonus = state.pointsState.bonuses.firstOrNull()
        val blog = state.blog ?: return
        pendingBonus ?: return
        val result = try {
            val response = channelPointApi.gatherPendingBonus(
                blogUrl = blog.blogUrl,
                bonusId = pendingBonus.id
            )
            // ClearPendingBonus is dispatched only on success, so after a failure the bonus list
            // is left as it was.
            if (response is Result.Success) {
                context.dispatch(RewardsAction.ClearPendingBonus.instance)
            }
            // Any API failure is collapsed into the generic unknown-error message here.
            when (response) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (ex: ApiException) {
            ErrorLogger.error(ex)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (ex: SocketTimeoutException) {
            Result.Failure(
                ResourceString.Res(R.string.common_error_timeout)
            )
        } catch (ex: IOException) {
            Result.Failure(
                ResourceString.Res(R.string.common_error_network_connection)
            )
        }
        // Every failure path, whatever message it built, is shown to the user as the single
        // error_receiving_points message.
        if (result is Result.Failure) {
            context.publish(ChatStore.Effect.ShowError(
                ResourceString.Res(R.string.error_receiving_points)
            ))
        }
    }

    private suspend fun executeIntent(
        intent: ChatStore.Event,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        when (intent) {
            is ChatStore.Event.ChannelPointEvent.OpenShopReward -> {
                val state = context.store.getState()
                val blog = state.blog ?: return
                // A second load is not started while one is running, but the keyboard, info and
                // shop visibility steps below still run.
                if (!state.pointsState.isLoading) {
                    loadRewards(context, blog)
                }
                streamEventBus.dispatch(StreamAction.HideInfo(true))
                context.publish(ChatStore.Effect.HideKeyboard)
                // Dispatched only after loadRewards has returned, because loadRewards suspends on
                // the network call.
                context.dispatch(RewardsAction.ChangeShopRewardsVisibility.instance)
            }

            is ChatStore.Event.ChannelPointEvent.RetryLoadRewards -> {
                // Unlike OpenShopReward, a retry does not check isLoading first.
                val blog = context.store.getState().blog ?: return
                loadRewards(context, blog)
            }

            is ChatStore.Event.ChannelPointEvent.OpenRewardBottomSheet -> {
                val state = context.store.getState()
                // The sheet is only opened when both the channel point and the blog are known.
                val channelPoint = state.pointsState.channelPoint ?: return
                val blog = state.blog ?: return
                context.publish(
                    ChatStore.Effect.OpenRewardBottomSheet(
                        blog.blogUrl,
                        intent.rewardId,
                        channelPoint
                    )
                )
            }

            is ChatStore.Event.ChannelPointEvent.OpenHowGetPointsBottomSheet -> {
                val blog = context.store.getState().blog ?: return
                val channelPoint = context.store.getState().pointsState.channelPoint

                context.publish(
                    ChatStore.Effect.OpenHowGetPointsBottomSheet(
                        blog.blogUrl,
                        channelPoint?.name ?: "?!"
                    )
                )
            }

            is ChatStore.Event.ChannelPointEvent.HideShopRewards -> {
                context.dispatch(RewardsAction.HideShopRewards.instance)
            }

            is ChatStore.Event.RewardEvent.RewardSent -> {
                context.dispatch(RewardsAction.MessageRewardSent.instance)
                // The chat is collapsed only when no rewards load is in progress.
                if (!context.store.getState().pointsState.isLoading) {
                    streamEventBus.dispatch(StreamAction.ChatExpanded(false))
                }
            }

            is ChatStore.Event.ChannelPointEvent.ActivatePendingBonus -> activatePendingBonus(context)

            is ChatStore.Event.ChannelPointEvent.StartAnimation -> {
                context.dispatch(RewardsAction.AnimationStateChanged(true))
            }
            is ChatStore.Event.ChannelPointEvent.EndAnimation -> {
                context.dispatch(RewardsAction.AnimationStateChanged(false))
            }
            else -> {}
        }
    }

    private suspend fun loadRewards(
        context: StoreContext<*, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        blog: Blog
    ) {
        context.dispatch(RewardsAction.StartLoading.instance)
        val result = rewardApi.getRewards(blog.blogUrl)
        when (result) {
            is Result.Success -> {
                val channelPoint = context.store.getState().pointsState.channelPoint
                // A successful response is only applied when channelPoint is known. Otherwise no
                // rewards follow, and the Error item ends the StartLoading above, so a later load can run.
                if (channelPoint == null) context.dispatch(RewardsAction.UpdateRewards(listOf(RewardsItem.Error), true))
                channelPoint ?: return

                // An empty list becomes a single RewardsEmpty item. Two rewards become two
                // RewardItem entries, each reading channelPoint from the store again instead of
                // using the local value.
                val rewards = result.value.data.rewards.let { list ->
                    when {
                        list.isEmpty() -> listOf(RewardsItem.RewardsEmpty)
                        else -> list.map { reward ->
                            RewardsItem.RewardItem(
                                reward,
                                context.store.getState().pointsState.channelPoint
                            )
                        }
                    }
                }
                // The how-to-get-points item always leads the list. For two rewards the result is
                // [HowGetPointsItem, RewardItem, RewardItem].
                val rewardsList = listOf(RewardsItem.HowGetPointsItem(channelPoint)) + rewards
                // The second argument is false on this success path and true on both error paths.
                context.dispatch(
                    RewardsAction.UpdateRewards(
                        rewardsList,
                        false
                    )
                )
            }

            is Result.Failure -> {
                // A failed request replaces the list with a single Error item, the same item shown
                // when channelPoint is missing.
                val errorItem = listOf(RewardsItem.Error)
                context.dispatch(
                    RewardsAction.UpdateRewards(
                        errorItem,
                        true
                    )
                )
            }
        }
    }
}
