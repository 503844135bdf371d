/*
 * Declares the contract of an MVIKotlin store for a debug menu. Intents carry user actions
 * (switching server, changing the widgets branch, updating the alpha deep link flag, sending a
 * test push, opening settings screens), and each one builds an analytics name and params through
 * AnalyticsEventFactory. Actions are internal triggers, State holds the values the screen shows,
 * and Labels are one-off messages and navigation events.
 */
package live.sollevel.domain.store

import store.logging.NamedIntent
import android.os.Parcelable
import reflect.cache.AnalyticsEventFactory
import kotlinx.parcelize.Parcelize
import live.sollevel.logger.StoreType
import com.arkivanov.mvikotlin.core.store.Store
import push.PushType
import server.ServerType

/**
 * Every intent implements NamedIntent by passing name and params through to a NamedIntent that
 * it holds.
 */
interface DebugMenuStore : Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label> {

    sealed class Intent {

        data class SwitchServer(val serverType: ServerType) : Intent(), NamedIntent {
            /**
             * Built once per instance, at construction. Because it is declared in the class body,
             * it is left out of the generated equals, hashCode and toString.
             */
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.SwitchServer.Click",
                params = mapOf("serverType" to serverType)
            )

            /**
             * Both getters read from event on every access, so name and params always match what
             * the factory produced.
             */
            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }

        data class ChangeWidgetsBranch(val branchName: String) : Intent(), NamedIntent {
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.ChangeWidgetsBranch.Click",
                params = mapOf("branchName" to branchName)
            )

            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }

        /**
         * As a data object there is a single instance, so its event is created once and shared by
         * every dispatch.
         */
        data object UpdateAlphaDeepLinkState : Intent(), NamedIntent {
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.AlphaDeepLinkState.Update",
                params = emptyMap()
            )

            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }

        /**
         * Both text and type go into params, and two SendPush intents with the same text and type
         * are equal.
         */
        data class SendPush(val text: String, val type: PushType) : Intent(), NamedIntent {
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.Push.Send",
                params = mapOf(
                    "text" to text,
                    "type" to type
                )
            )

            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }

        data object OpenUrlSettings : Intent(), NamedIntent {
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.UrlSettings.Open",
                params = emptyMap()
            )

            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }

        data object OpenDeepLinkSettings : Intent(), NamedIntent {
            val event: NamedIntent = AnalyticsEventFactory.create(
                name = "DebugMenuScreen.DeepLinkSettings.Open",
                params = emptyMap()
            )

            override val params: Map<String, Any?> get() = event.params

            override val name: String get() = event.name
        }
    }

    /**
     * In MVIKotlin, actions are produced inside the store, usually by a bootstrapper, rather than
     * sent from the UI.
     */
    sealed class Action {
        data object InitAlphaDeepLinkState : Action()

        data object SetStoreType : Action()

        data object InitialCurrentFirebasePushInfo : Action()
    }

    @Parcelize
    data class State(
        val serverType: ServerType,
        val widgetsBranchName: String,
        val alphaDeepLinkEnabled: Boolean,
        val storeType: StoreType,
        val pushServiceInfoState: PushServiceInfoState
    ) : Parcelable

    @Parcelize
    data class PushServiceInfoState(
        val service: String,
        val token: String
    ) : Parcelable

    /**
     * Labels are emitted once and are not kept in State, so a message or navigation is not
     * repeated when state is read again.
     */
    sealed class Label {

        data class ShowError(val description: String) : Label()

        data class ShowInfo(val description: String) : Label()

        data class ShowSuccess(val description: String) : Label()

        /**
         * These two share their names with the Open intents above.
         */
        data object OpenUrlSettings : Label()

        data object OpenDeepLinkSettings : Label()
    }
}
