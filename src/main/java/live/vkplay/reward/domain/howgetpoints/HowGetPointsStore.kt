/*
 * Defines the MVIKotlin store contract for a screen that lists ways to earn channel points. Its
 * state carries the loading and failure flags plus the items. Each intent object also acts as a
 * named analytics event: it builds its event once, when the object is initialised, and forwards
 * name and params to it.
 */
package live.vkplay.reward.domain.howgetpoints

import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem

interface HowGetPointsStore : Store<HowGetPointsStore.Intent, HowGetPointsStore.State, HowGetPointsStore.Effect> {

    /**
     * Parcelize generates the Parcelable code, so the state can be written to a Bundle.
     */
    @Parcelize
    data class State(
        val channelPointsName: String,
        val isLoading: Boolean,
        val isFailure: Boolean,
        val itemsList: List<HowGetPointsItem>
    ) : Parcelable

    sealed class Intent {

        object BackClick : Intent(), NamedIntent {
            /**
             * Created once with an empty parameter map, so params is always that map's contents.
             */
            private val event = AnalyticsEventFactory.create("HowGetPointsScreen.Back.Click", emptyMap())

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name
        }

        object RetryClick : Intent(), NamedIntent {
            /**
             * Follows the same pattern as BackClick and differs only in the event name.
             */
            private val event = AnalyticsEventFactory.create("HowGetPointsScreen.Retry.Click", emptyMap())

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name
        }
    }

    sealed class Effect {
        object Failed : Effect()
    }

    /**
     * Not among the Store's type parameters, so it has no place in the Intent, State or Effect
     * flow.
     */
    sealed class Event {
        object Started : Event()
    }
}
