package live.vkplay.chat.domain.chat

import app.provider.PredictionEventBus
import app.events2.ChannelEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import live.sollevel.chat.domain.prediction.PredictionUpdate
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.event.BalanceChange
import live.sollevel.models.domain.points.PredictionDto
import app.mvi.ChatStoreContext

// The chat event coroutine's names for what the tree holds under others (ChatEventExecuteActionCoroutine).

/** The delegate the coroutine belongs to: its channel buses, config, prediction API and bonus handling. */
typealias ChatEventDelegate = ChannelPointsEventDelegate

internal suspend fun ChannelPointsEventDelegate.onBonusReceived(
    store: ChatStoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    value: ChannelEvent.BalanceChanged,
    blog: Blog,
) = handleChannelPointEvent(store, value, blog)

internal val BalanceChange.amount: Int
    get() = delta

/** The rewards shop in the chat, which the points notification waits for. */
internal val ChatStore.State.rewardsState: ChatStore.State.PointsState
    get() = pointsState

internal val ChatStore.State.PointsState.isOpened: Boolean
    get() = isShopRewardsVisible

/** The points count animation, with its flag before the count. */
internal fun ChatStore.Effect.Companion.ShowPointsNotification(resIdIcon: Int, isActionViewType: Boolean, count: Int) =
    ChatStore.Effect.StartCountAnimation(resIdIcon, count, isActionViewType)

internal val ChatStore.State.BannerItem.PredictionState.predictions
    get() = prediction

@Suppress("UNCHECKED_CAST")
internal suspend fun PredictionEventBus.emitPrediction(value: PredictionUpdate) =
    (predictionEvents as MutableSharedFlow<PredictionUpdate>).emit(value)

internal val PredictionDto.status: String
    get() = state
