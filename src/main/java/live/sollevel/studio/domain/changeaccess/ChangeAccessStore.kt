/*
 * Defines the MVIKotlin store contract for picking a subscription level for content. The UI sends
 * intents, state holds every level with a checked flag, and one-off effects report going back or
 * the chosen level.
 */
package live.sollevel.studio.domain.changeaccess

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import store.logging.NamedIntent

internal interface ChangeAccessStore : Store<ChangeAccessStore.Intent, ChangeAccessStore.State, ChangeAccessStore.Effect> {
    /**
     * In MVIKotlin, actions are dispatched inside the store, unlike intents; the one action here
     * asks for the levels to be loaded.
     */
    public sealed class Action {
        public data object LoadSubscriptionsLevels : Action()
    }

    public sealed class Intent {
        /**
         * Each intent also implements NamedIntent by delegation, which gives it an analytics event
         * name and parameters; back clicks carry an empty parameter map.
         */
        public object BackClick : Intent(), NamedIntent by AnalyticsEventFactory.create("ChangeAccess.Back.Click", emptyMap())

        /**
         * The event's parameters include level.name, so each selection is logged with the chosen
         * level.
         */
        public data class SelectSubscriptionLevel(
            public val level: SubscriptionLevelForContent,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "ChangeAccess.SelectSubscriptionsLevel",
            mapOf("levelName" to level.name)
        )
    }

    public sealed class Effect {
        public data object Back : Effect()

        public data class SelectSubscriptionLevel(
            public val level: SubscriptionLevelForContent,
        ) : Effect()
    }

    /**
     * State is Parcelable so the store's state can be saved, which requires SubscriptionLevel to
     * be Parcelable as well.
     */
    @Parcelize
    public data class State(
        public val subscriptionsLevels: List<SubscriptionLevel>,
    ) : Parcelable

    @Parcelize
    public data class SubscriptionLevel(
        public val isChecked: Boolean,
        public val subscriptionsLevel: SubscriptionLevelForContent,
    ) : Parcelable
}
