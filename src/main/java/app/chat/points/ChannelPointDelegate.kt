package app.chat.points

import app.auth.SessionManager
import c9.m
import com.dravotra.core.strings.ResourceString
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import eh.K0
import eh.V0
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.RewardsAction
import live.sollevel.chat.presentation.chat.points.RewardsItem
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.chatapi.channelpoints.RewardApi
import live.sollevel.models.domain.dashboard.Blog
import m80.a_2
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import ui.dashboard.blog.BlogCallbacks
import wf.p_2
import java.io.IOException
import java.net.SocketTimeoutException

class ChannelPointDelegate(
    private val userManager: SessionManager,
    private val blogChannel: BlogCallbacks,
    private val streamEventBus: StreamActionProcessor,
    private val channelPointApi: ChannelPointApi,
    private val rewardApi: RewardApi
) : ChatStoreEffect, ChatEventEffect {

    override suspend fun onInitialize(
        context: StoreContext<Nothing, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        when (action) {
            ChatStore.Action.LoadChannelPoint -> {
                blogChannel.state.m { state: Blog? ->
                    if (userManager.isAuthorized && state != null) {
                    }
                }
            }
            else -> {}
        }
    }

    override suspend fun handleIntent(
        context: StoreContext<ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) {
        executeIntent(intent, context)
    }

    private suspend fun activatePendingBonus(
        context: StoreContext<*, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        val state = context.store.getState()
        val pendingBonus = K0(state.pointsState.pendingBonuses)
        // With no blog or no pending bonus, this returns without a request and without an error.
        val blog = state.blog ?: return
        pendingBonus ?: return
        // SocketTimeoutException is a subclass of IOException, so it has to be caught first or a
        // timeout would show the generic network message.
        val result = try {
            val response = channelPointApi.gatherPendingBonus(
                blogUrl = blog.blogUrl,
                bonusId = pendingBonus.id
            )
            // The pending bonus is cleared only on success. Any failure or exception leaves it in
            // state, so a later ActivateBonus can retry it.
            if (response is Result.Success) {
                context.dispatch(RewardsAction.ClearPendingBonus)
            }
            when (response) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (ex: p_2) {
            a_2.c(ex)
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
        // Every failure path ends here. The user always sees the single "error receiving points"
        // message, not the timeout or network text mapped above.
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
            is ChatStore.Event.Rewards.Opened -> {
                val state = context.store.getState()
                val blog = state.blog ?: return
                // A load already in progress is not started twice, but the sheet and visibility
                // steps below still run on every Opened.
                if (!state.pointsState.isLoading) {
                    loadRewards(context, blog)
                }
                streamEventBus.dispatch(StreamAction.HideInfo(true))
                context.publish(ChatStore.Effect.CloseRewardsSheet)
                context.dispatch(RewardsAction.ChangeShopRewardsVisibility)
            }

            is ChatStore.Event.Rewards.Refreshed -> {
                // Unlike Opened, Refreshed reloads even while a load is running.
                val blog = context.store.getState().blog ?: return
                loadRewards(context, blog)
            }

            is ChatStore.Event.Rewards.RewardSelected -> {
                val state = context.store.getState()
                // Selection is ignored unless both channelPoint and blog are present.
                val channelPoint = state.pointsState.channelPoint ?: return
                val blog = state.blog ?: return
                context.publish(
                    ChatStore.Effect.OpenRewardBottomSheet(
                        blog.blogUrl,
                        intent.id,
                        channelPoint
                    )
                )
            }

            is ChatStore.Event.Rewards.RewardPurchased -> {
                val blog = context.store.getState().blog ?: return
                val channelPoint = context.store.getState().pointsState.channelPoint

                context.publish(
                    ChatStore.Effect.ShowRewardPurchased(
                        blog.blogUrl,
                        channelPoint?.name ?: "?!"
                    )
                )
            }

            is ChatStore.Event.Rewards.CloseShop -> {
                context.dispatch(RewardsAction.HideShopRewards)
            }

            is ChatStore.Event.Rewards.RewardMessageSent -> {
                context.dispatch(RewardsAction.MessageRewardSent)
                // The state is read after MessageRewardSent is dispatched, so this check sees the
                // result of that action. The chat collapses only when no rewards load is running.
                if (!context.store.getState().rewardsState.isLoading) {
                    streamEventBus.dispatch(StreamAction.ChatExpanded(false))
                }
            }

            is ChatStore.Event.Rewards.ActivateBonus -> activatePendingBonus(context)

            is ChatStore.Event.Rewards.AnimationStarted -> {
                context.dispatch(RewardsAction.AnimationStateChanged(isActive = true))
            }
            is ChatStore.Event.Rewards.AnimationStopped -> {
                context.dispatch(RewardsAction.AnimationStateChanged(isActive = false))
            }
            else -> {}
        }
    }

    private suspend fun loadRewards(
        context: StoreContext<*, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        blog: Blog
    ) {
        context.dispatch(RewardsAction.StartLoading)
        val result = rewardApi.getRewards(blog.blogUrl)
        when (result) {
            is Result.Success -> {
                val channelPoint = context.store.getState().pointsState.channelPoint
                // A successful response is only applied when channelPoint is known. Otherwise no
                // UpdateRewards follows the StartLoading above.
                channelPoint ?: return

                val rewards = result.value.data.rewards.let { list ->
                    when {
                        // An empty reward list becomes a single RewardsEmpty item, so the list is
                        // never empty on success.
                        list.isEmpty() -> listOf(RewardsItem.RewardsEmpty)
                        else -> list.map { reward ->
                            RewardsItem.RewardItem(
                                reward,
                                context.store.getState().pointsState.channelPoint
                            )
                        }
                    }
                }
                val rewardsList = V0(RewardsItem.HowGetPointsItem(channelPoint), rewards)
                context.dispatch(
                    RewardsAction.UpdateRewards(
                        rewards = rewardsList,
                        isError = false
                    )
                )
            }

            is Result.Failure -> {
                // On failure the whole list is replaced by one Error item, and any previously
                // loaded rewards are dropped.
                val errorItem = listOf(RewardsItem.Error)
                context.dispatch(
                    RewardsAction.UpdateRewards(
                        rewards = errorItem,
                        isError = true
                    )
                )
            }
        }
    }
}
