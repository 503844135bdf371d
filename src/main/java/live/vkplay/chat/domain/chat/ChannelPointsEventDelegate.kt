/*
 * Reacts to chat channel events for channel points. On the SubscribeChatEvent action it waits for
 * the first non-null blog and hands itself and the executor to ChatEventExecuteActionCoroutine.
 * Balance changes reach handleChannelPointEvent, which reads the bonus type. It then either starts
 * a pending-bonus load plus a count animation, or picks an icon for the type and emits a count
 * animation unless points are muted.
 */
package live.vkplay.chat.domain.chat

import androidx.annotation.DrawableRes
import app.api.PredictionApi
import ui.dashboard.blog.BlogCallbacks
import app.chat.effects.ChatStoreEffect
import app.events2.ChannelEvent
import app.events2.ChannelEventStore
import app.remoteconfig.ConfigValueReader
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.models.domain.dashboard.Blog
import app.chat.points.PendingBonusLoader
import app.provider.PredictionEventBus
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.chat.domain.chat.ChatStore2

class ChannelPointsEventDelegate @Inject constructor(
    private val blogChannel: BlogCallbacks,
    internal val chatEventBus: ChannelEventStore,
    internal val predictionEventBus: PredictionEventBus,
    private val serviceChannelPoint: ChannelPointApi,
    internal val featureManager: ConfigValueReader,
    internal val predictionApi: PredictionApi,
) : ChatStoreEffect {

    override suspend fun executeAction(
        executor: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action,
    ) {
        // Every other action is ignored; first() suspends the caller until the blog state holds a
        // non-null value.
        if (action == ChatStore.Action.SubscribeChatEvent) {
            // The chat's channel events (balance, pending bonus, predictions, viewers) are handled for the
            // screen's first blog, in the store's scope, for as long as the store runs.
            ChatEventExecuteActionCoroutine(executor, this).execute(blogChannel.state.filterNotNull().first() as Blog)
        }
    }

    internal suspend fun handleChannelPointEvent(
        executor: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChannelEvent.BalanceChanged,
        blog: Blog?,
    ) {
        val state = executor.store.state
        val deltaPoints = event.balanceChange.delta
        // A balance change without a reason or without a bonus returns here, so no animation is
        // shown for it.
        val type = (event.balanceChange.reason?.bonus ?: return).type
        // For active viewing, the pending bonus is reloaded in a separate coroutine of the store's
        // scope, so the emit below does not wait for it. The animation starts with its flag set to
        // true even when points are muted.
        if (type == "stream_active_view") {
            executor.scope.launch { PendingBonusLoader.load(executor, serviceChannelPoint, blog) }
            executor.emit(ChatStore.Effect.StartCountAnimation(R.drawable.ic_points_watch, deltaPoints, true))
            return
        }
        // Known types map to their own icon; any unlisted type falls back to the diamond icon.
        state.pointsState.let { pointsState ->
            when (type) {
                "stream_view" -> emitPointsNotification(executor, pointsState, R.drawable.ic_points_watch, deltaPoints)
                "channel_follow" -> emitPointsNotification(executor, pointsState, R.drawable.ic_points_follow, deltaPoints)
                "stream_like" -> emitPointsNotification(executor, pointsState, R.drawable.ic_points_like, deltaPoints)
                "stream_raid" -> emitPointsNotification(executor, pointsState, R.drawable.ic_points_raid, deltaPoints)
                "chat_message" -> emitPointsNotification(executor, pointsState, R.drawable.ic_points_message, deltaPoints)
                else -> emitPointsNotification(executor, pointsState, R.drawable.ic_diamond_rewards, deltaPoints)
            }
        }
    }

    private suspend fun emitPointsNotification(
        executor: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        pointsState: ChatStore.State.PointsState,
        @DrawableRes drawableRes: Int,
        deltaPoints: Int,
    ) {
        // A muted points state drops the animation for every type except active viewing, which
        // never gets here.
        if (pointsState.isMuted) return

        executor.emit(ChatStore.Effect.StartCountAnimation(drawableRes, deltaPoints, false))
    }
}
