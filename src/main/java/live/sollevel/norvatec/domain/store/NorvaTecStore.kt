/*
 * Defines an MVIKotlin store contract where Event values go in, State holds the URLs, loading flag
 * and optional full-screen error, and Effect values are one-off outputs for returning to the
 * stream or loading a URL. Each Event also acts as a NamedIntent by delegating to an analytics
 * factory under a screen-prefixed name. State is Parcelable so it can be saved and restored.
 */
package live.sollevel.norvatec.domain.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import android.webkit.WebResourceError
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

interface NorvaTecStore : Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect> {

    sealed class Intent {
        data class InitialLoadingWebView(val levelId: String?) : Intent()
    }

    sealed class Event {
        data object ReloadWebView : Event(),
            NamedIntent by AnalyticsEventFactory.create("NorvaTecScreen.ReloadWebView", emptyMap())

        data object OnReady : Event(),
            NamedIntent by AnalyticsEventFactory.create("NorvaTecScreen.OnReady", emptyMap())

        /**
         * The delegate is built per instance from the constructor value, so its parameter map
         * carries isSubscribeSuccess.
         */
        data class BackToStream(
            val isSubscribeSuccess: Boolean
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create("NorvaTecScreen.BackToStream",
                mapOf("isSubscribeSuccess" to isSubscribeSuccess)
            )

        /**
         * Only the event name is recorded; the WebResourceError is not put into the empty
         * parameter map.
         */
        data class UpdateError(
            val error: WebResourceError
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create("NorvaTecScreen.UpdateError", emptyMap())
    }

    sealed class Effect {
        data class BackToStream(
            val isSubscribeSuccess: Boolean
        ) : Effect()

        data class LoadWebView(
            val url: String
        ) : Effect()
    }

    @Parcelize
    data class State(
        val blogUrl: String,
        val url: String,
        val isLoading: Boolean,
        val fullScreenError: FullScreenError?,
    ) : Parcelable
}
