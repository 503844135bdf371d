/*
 * Declares the tab bar store contract. Its parcelable state holds an avatar URL, a result updates
 * that URL, a label selects a navigation stack, and there is a Ready action. The intents are a tab
 * click and dashboard visibility, and each builds its analytics payloads once, when the intent is
 * created. A tab click carries both a tracker event and a named event. Dashboard visibility
 * carries only a named event.
 */
package live.boosty.domain.tab.store

import store.logging.NamedIntent
import store.logging.NamedIntentImpl
import android.os.Parcelable
import analytics.AnalyticsEventProvider
import analytics.EventHolder
import analytics.EventMapper
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import app.analytics.EventTracker
import reflect.cache.AnalyticsEventFactory
interface TabStore : Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> {

    /**
     * The state is Parcelable, so it can be written to a Bundle and restored.
     */
    @Parcelize
    data class State(val avatarUrl: String?) : Parcelable

    sealed class TabResult {
        data class UpdateAvatar(val avatarUrl: String?) : TabResult()
    }

    sealed class TabIntent {
        data class TabClickIntent(val index: Int) : TabIntent(), AnalyticsEventProvider, NamedIntent {
            /**
             * The index picks the event target: 0 gives streams, 1 gives subscriptions, 2 gives
             * profile, and any other value, such as 3, gives null.
             */
            val eventHolder: EventHolder = EventMapper.map(
                EventTracker.Event(
                    "click",
                    when (index) {
                        0 -> "streams"
                        1 -> "subscriptions"
                        2 -> "profile"
                        else -> null
                    },
                    "tapbar"
                )
            )
            /**
             * The named event records the raw index, so a click with no mapped target still keeps
             * its position.
             */
            val namedEvent: NamedIntentImpl = AnalyticsEventFactory.create("TabBar.Tab.Click", mapOf("index" to index))

            override val event: EventTracker.Event
                get() = eventHolder.event

            override val params: Map<String, Any>
                get() = namedEvent.params

            override val name: String
                get() = namedEvent.name

            /**
             * The override replaces the data class default, so index 1 is logged as
             * SelectStack(stack=1).
             */
            override fun toString(): String = "SelectStack(stack=$index)"
        }

        data object DashboardVisibleIntent : TabIntent(), NamedIntent {
            /**
             * As a data object there is a single instance, so this named event is created only
             * once.
             */
            val namedEvent: NamedIntentImpl = AnalyticsEventFactory.create("TabBar.DashboardVisible", emptyMap())

            override val params: Map<String, Any>
                get() = namedEvent.params

            override val name: String
                get() = namedEvent.name
        }
    }

    sealed class TabLabel {
        data class SelectStack(val stack: Int) : TabLabel()
    }

    sealed class TabAction {
        object Ready : TabAction()
    }
}
