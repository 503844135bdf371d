/*
 * Declares the contract of an MVIKotlin store for the subscription-levels screen: the intents it
 * accepts, the parcelable State it holds and the one-shot Labels it emits. Every intent also
 * implements NamedIntent by delegating to an event that EventFactory builds at construction.
 * Clicks that concern a specific level add that level's id as the event's "id" parameter. Startup
 * uses a separate BootstrapIntent type rather than one of the Action intents.
 */
package live.boosty.domain.subscriptionlevels

import android.os.Parcelable
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import events.EventFactory
import kotlinx.parcelize.Parcelize
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

interface SubscriptionLevelsStore :
    Store<SubscriptionLevelsStore.Action, SubscriptionLevelsStore.State, SubscriptionLevelsStore.Label> {

    /**
     * Serves as the store's intent type parameter, so only these subclasses can be accepted by the
     * store.
     */
    sealed class Action {

        /**
         * The private constructor and the shared instance make Reload a singleton, so its event
         * delegate is created only once.
         */
        class Reload private constructor() : Action(),
            NamedIntent by EventFactory.createSimpleEvent(
                "SubscriptionLevelsScreen.Reload"
            ) {
            companion object {
                val instance = Reload()
            }
        }

        /**
         * Being a data class, two clicks on equal levels compare equal; the id is read once when
         * the event map is built.
         */
        data class ChangeClick(
            val subscriptionLevel: SubscriptionLevel
        ) : Action(),
            NamedIntent by EventFactory.createEvent(
                "SubscriptionLevelsScreen.Change.Click",
                mapOf("id" to subscriptionLevel.id)
            )

        data class SubscribeClick(
            val subscriptionLevel: SubscriptionLevel
        ) : Action(),
            NamedIntent by EventFactory.createEvent(
                "SubscriptionLevelsScreen.Subscribe.Click",
                mapOf("id" to subscriptionLevel.id)
            )

        /**
         * Carries no level; the reducer or executor must take the level from State.
         */
        class ResubscribeClick private constructor() : Action(),
            NamedIntent by EventFactory.createSimpleEvent(
                "SubscriptionLevelsScreen.Resubscribe.Click"
            ) {
            companion object {
                val instance = ResubscribeClick()
            }
        }

        class UnsubscribeClick private constructor() : Action(),
            NamedIntent by EventFactory.createSimpleEvent(
                "SubscriptionLevelsScreen.Unsubscribe.Click"
            ) {
            companion object {
                val instance = UnsubscribeClick()
            }
        }

        /**
         * Same singleton pattern as Reload; equality is by identity.
         */
        class RestoreClick private constructor() : Action(),
            NamedIntent by EventFactory.createSimpleEvent(
                "SubscriptionLevelsScreen.Restore.Click"
            ) {
            companion object {
                val instance = RestoreClick()
            }
        }
    }

    /**
     * Parcelable so the whole state can be saved and restored; fullScreenError is nullable, while
     * the other fields always hold a value.
     */
    @Parcelize
    data class State(
        val fullScreenError: FullScreenError?,
        val subscriptionLevels: List<SubscriptionLevel>,
        val isLoading: Boolean,
        val subscribeLevelId: String
    ) : Parcelable

    /**
     * One-shot side effects; apart from ShowError and OpenWebView, every label carries only a
     * subscription level id.
     */
    sealed class Label {
        data class ShowError(val description: ResourceString): Label()
        data class OpenWebView(val blogUrl: String, val levelId: String) : Label()
        data class Unsubscribe(val subscriptionLevelId: String) : Label()
        data class Resubscribe(val subscriptionLevelId: String) : Label()
        data class Revert(val subscriptionLevelId: String) : Label()
        data class SubscriptionRestore(val subscriptionLevelId: String) : Label()
    }

    /**
     * Not a subclass of Action, so it cannot be passed where the store expects an intent.
     */
    sealed class BootstrapIntent {
        class Init private constructor() : BootstrapIntent() {
            companion object {
                val instance = Init()
            }
        }
    }
}
