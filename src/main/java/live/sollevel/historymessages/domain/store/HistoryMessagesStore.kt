/*
 * Declares the MVIKotlin store contract for the message history screen. The UI sends Event
 * intents, and internal Action values start the store's work. The store publishes State for
 * rendering and one-shot Effect values for back, close and link opening.
 */
package live.sollevel.historymessages.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.ChatStream.ChatMessage

interface HistoryMessagesStore :
    Store<HistoryMessagesStore.Event, HistoryMessagesStore.State, HistoryMessagesStore.Effect> {


    /**
     * Each event is also a NamedIntent by delegation to AnalyticsEventFactory with a fixed name
     * and an empty parameter map. Fields such as link, createdAt or position are never passed to
     * the factory.
     */
    sealed class Event {
        data object Back: Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.Back", emptyMap())
        data object Close: Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.Close", emptyMap())
        data object Retry: Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.Retry", emptyMap())
        data class OpenLink(val link: String) : Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.OpenLink", emptyMap())
        data class FirstVisibleItem(val createdAt: Long, val isVisible: Boolean) : Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.FirstVisibleItem", emptyMap())
        data class LoadMore(val position: Int) : Event(), NamedIntent by AnalyticsEventFactory.create("HistoryMessagesScreen.LoadMore", emptyMap())
    }

    sealed class Action {
        /**
         * Init carries the same two strings as HistoryMessagesArgs.
         */
        class Init(val blogUrl: String, val idOfOpenUser: String) : Action()
        data object InitialListenSmileAnimation : Action()
    }

    sealed class Effect {
        data object Close: Effect()
        data object Back: Effect()
        data class OpenLink(val link: String): Effect()
    }

    @Parcelize
    data class State(
        val messages: List<ChatMessage>,
        val isLoading: Boolean,
        val error: FullScreenError?,
        val headerDateText: String,
        val headerDateIsVisible: Boolean
    ): Parcelable
}
