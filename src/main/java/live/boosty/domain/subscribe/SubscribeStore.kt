/*
 * Declares the MVIKotlin store contract for the subscribe screen: a parcelable state, the intents,
 * a close label and the actions. Each intent also implements NamedIntent and passes its name and
 * params through to an event made by AnalyticsEventFactory. The web view error intent adds the
 * error code and description to that event. Intents and actions with data define equality on that
 * data alone, so equal payloads compare equal.
 */
package live.boosty.domain.subscribe

import android.os.Parcelable
import android.webkit.WebResourceError
import live.vkplay.commonui.error.FullScreenError
import kotlinx.parcelize.Parcelize
import store.logging.NamedIntentImpl
import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory
import com.arkivanov.mvikotlin.core.store.Store

/**
 * The third type argument of Store is the label type, so this store publishes SubscribeAction
 * values and SubscribeLabel is not part of its signature.
 */
internal interface SubscribeStore :
    Store<SubscribeStore.SubscribeIntent, SubscribeStore.State, SubscribeStore.SubscribeAction> {

    /**
     * Keeps the error and its visibility as separate fields, so an error can stay stored while it
     * is hidden.
     */
    @Parcelize
    data class State(
        val blogUrl: String,
        val levelId: String,
        val fullScreenError: FullScreenError?,
        val fullScreenErrorVisible: Boolean,
        val isLoading: Boolean,
        val url: String
    ) : Parcelable


    sealed class SubscribeIntent {
        class WebViewErrorIntent(val error: WebResourceError) : SubscribeIntent(), NamedIntent {

            /**
             * Built once per intent instance at construction, reading errorCode and description
             * from the error.
             */
            private val event: NamedIntentImpl = AnalyticsEventFactory.create(
                "SubscribeScreen.WebView.Error",
                mapOf("code" to error.errorCode, "description" to error.description)
            )

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name

            /**
             * Compares only the error. The event is derived from it, so it does not take part in
             * equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is WebViewErrorIntent) return false

                if (error != other.error) return false

                return true
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                // Log output labels this intent "UpdateError", not by its class name.
                return "UpdateError(error=$error)"
            }

        }

        object WebViewReadyIntent : SubscribeIntent(), NamedIntent {
            /**
             * As an object, this event is created once on first access and shared by every
             * dispatch of the intent.
             */
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("SubscribeScreen.WebView.Ready", emptyMap())

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name
        }

        object WebViewReloadIntent : SubscribeIntent(), NamedIntent {
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("SubscribeScreen.WebView.Reload", emptyMap())

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name
        }

        class BackIntent(val onSuccess: Boolean) : SubscribeIntent(), NamedIntent {

            /**
             * The event has no parameters, so onSuccess never reaches analytics.
             */
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("SubscribeScreen.Back", emptyMap())

            override val params: Map<String, Any>
                get() = event.params

            override val name: String
                get() = event.name

            override fun toString(): String {
                return "Back(onSuccess=$onSuccess)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackIntent) return false

                if (onSuccess != other.onSuccess) return false

                return true
            }

            override fun hashCode(): Int {
                // Returns 1 or 0 so the hash follows the single field that equals compares.
                return if (onSuccess) 1 else 0
            }
        }
    }


    sealed class SubscribeLabel {
        object CloseLabel : SubscribeLabel()
    }


    sealed class SubscribeAction {
        /**
         * Equality and hash depend on url only, so two loads of the same url are equal.
         */
        class LoadWebViewAction(val url: String) : SubscribeAction() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LoadWebViewAction) return false

                if (url != other.url) return false

                return true
            }

            override fun hashCode(): Int {
                return url.hashCode()
            }

            override fun toString(): String {
                return "LoadWebView(url=$url)"
            }
        }

        object NavigateBackAction : SubscribeAction()

        object HideErrorAction : SubscribeAction()
    }
}
