/*
 * Declares the contract of an MVIKotlin store for a bottom sheet. Action values go in as intents,
 * State is the model the store exposes, and Effect values are one-shot labels for the UI to act
 * on. State and its nested parts are Parcelable, so they can be saved and restored with the
 * screen. Each Action also implements NamedIntent by delegating to an object from
 * AnalyticsEventFactory.create, built with a fixed event name and an empty parameter map.
 */
package live.sollevel.chat.domain.chat.quavilia

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.dashboard.Blog
import reflect.cache.AnalyticsEventFactory
import store.logging.NamedIntent

interface QuaviLiaBottomSheetStore : Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> {

    /**
     * The three fields are independent and each may be null, so a state can carry the timer,
     * either sub-model, both, or none.
     */
    @Parcelize
    data class State(
        val timerTime: Long?,
        val subscriptionKind: SubscriptionKind?,
        val streamPrivate: StreamPrivate?,
    ) : Parcelable {

        @Parcelize
        data class SubscriptionKind(
            val subscribeToggle: Boolean,
            val isFollowed: Boolean,
            val isLoading: Boolean,
        ) : Parcelable

        /**
         * Holds the same three flags as SubscriptionKind, plus the stream's
         * SubscriptionLevelForContent.
         */
        @Parcelize
        data class StreamPrivate(
            val subscriptionLevelStream: SubscriptionLevelForContent,
            val subscribeToggle: Boolean,
            val isFollowed: Boolean,
            val isLoading: Boolean,
        ) : Parcelable
    }

    /**
     * Each branch of this hierarchy holds exactly one object, so a when over Screen can match
     * either the branch or that object.
     */
    sealed class Screen {

        sealed class Opened : Screen() {
            object Shown : Opened()
        }

        sealed class Closed : Screen() {
            object Hidden : Closed()
        }

        sealed class Loaded : Screen() {
            object Refreshed : Loaded()
        }

        sealed class Dismissed : Screen() {
            object Back : Dismissed()
        }
    }

    sealed class Action {

        /**
         * Because BackClick is an object, its delegate is created once, when the object is
         * initialised.
         */
        object BackClick :
            Action(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.QuaviLia.Back.Click", emptyMap())

        sealed class SubscriptionKindAction : Action() {
            /**
             * The delegate expression runs on every construction, so each click instance gets its
             * own NamedIntent. The two strings carry the texts for the follow and unfollow
             * outcomes.
             */
            data class ActionClick(
                val descriptionFollow: String,
                val descriptionUnFollow: String,
            ) : SubscriptionKindAction(),
                NamedIntent by AnalyticsEventFactory
                    .create("StreamScreen.QuaviLia.SubscriptionKindAction.Click", emptyMap())
        }

        sealed class StreamPrivateAction : Action() {
            /**
             * It has the same fields as the subscription click, but it is a separate type with its
             * own event name, so handlers tell the two apart by type.
             */
            data class ActionClick(
                val descriptionFollow: String,
                val descriptionUnFollow: String,
            ) : StreamPrivateAction(), NamedIntent by AnalyticsEventFactory
                .create("StreamScreen.QuaviLia.StreamPrivateAction.Click", emptyMap())
        }
    }

    sealed class Effect {
        object Cancel : Effect()

        object Dismiss : Effect()

        object Retry : Effect()

        data class ShowError(val description: ResourceString) : Effect()

        data class ShowInfo(val description: ResourceString) : Effect()

        data class ShowSuccess(val description: ResourceString) : Effect()

        data class Subscribe(val blogUrl: String, val levelId: String) : Effect()

        data class SetFollowStatus(val status: Boolean) : Effect()

        data class OpenSubscriptionLevelsAndGifts(val blog: Blog) : Effect()
    }
}
