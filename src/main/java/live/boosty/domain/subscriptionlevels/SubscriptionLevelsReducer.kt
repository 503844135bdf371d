package live.boosty.domain.subscriptionlevels

import com.arkivanov.mvikotlin.core.store.Reducer
import live.vkplay.commonui.error.FullScreenError

/**
 * The levels store's state changes: the loading delegate's Loading/Success/Error and the level a
 * downgrade asks to resubscribe to (read back by ResubscribeClick).
 */
object SubscriptionLevelsReducer : Reducer<SubscriptionLevelsStore.State, SubscriptionLevelsReducer.Message> {

    sealed class Message {
        object Loading : Message()
        data class Success(val subscriptionLevels: List<SubscriptionLevel>) : Message()
        data class Error(val error: FullScreenError) : Message()
        data class Downgrade(val subscribeLevelId: String) : Message()
    }

    override fun SubscriptionLevelsStore.State.reduce(msg: Message): SubscriptionLevelsStore.State = when (msg) {
        Message.Loading -> copy(isLoading = true)
        is Message.Success -> copy(fullScreenError = null, subscriptionLevels = msg.subscriptionLevels, isLoading = false)
        is Message.Error -> copy(fullScreenError = msg.error, isLoading = false)
        is Message.Downgrade -> copy(subscribeLevelId = msg.subscribeLevelId)
    }
}
