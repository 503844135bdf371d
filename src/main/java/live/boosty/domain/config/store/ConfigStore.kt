/*
 * Declares the contract of an MVIKotlin store: the UI sends Event values in, reads the Parcelable
 * State, and receives one-shot Effect values that request navigation or actions. RetryClick is the
 * only event, and it also implements NamedIntent, so loggers can read an analytics name and params
 * from it. Init.Start is declared alongside but is not part of the Store type parameters.
 */
package live.boosty.domain.config.store

import android.os.Parcelable
import reflect.cache.AnalyticsEventFactory
import com.dravotra.core.auth.User
import content.ContentType
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.presentation.args.category.CategoryArgs
import store.logging.NamedIntent
import store.logging.NamedIntentImpl
import com.arkivanov.mvikotlin.core.store.Store

interface ConfigStore : Store<ConfigStore.Event, ConfigStore.State, ConfigStore.Effect> {

    sealed class Event {

        object RetryClick : Event(), NamedIntent {
            /**
             * Created once, when the RetryClick object is first initialised; name and params just
             * delegate to it, so both always report the same event.
             */
            val intent: NamedIntentImpl = AnalyticsEventFactory.create("ConfigScreen.Retry.Click", emptyMap())

            override val params: Map<String, Any>
                get() = intent.params

            override val name: String
                get() = intent.name
        }
    }

    sealed class Effect {

        data class OpenCategory(val categoryArgs: CategoryArgs) : Effect()

        data class ProceedWithStream(val blogUrl: String, val contentType: ContentType, val selectedSpecificTab: ContentType?) : Effect()

        object Done : Effect()

        data object HistoryViews : Effect()

        data class DeviceAuthorization(val userCode: String? = null) : Effect()

        object Logout : Effect()

        object Login : Effect()

        object Dismiss : Effect()

        data class OpenEditSettings(val user: User?) : Effect()

        object Confirm : Effect()
        object Retry : Effect()
        object Close : Effect()
        object Back : Effect()
        object Refresh : Effect()
        object Cancel : Effect()
    }

    sealed class Init {

        object Start : Init()
    }

    @Parcelize
    data class State(
        val error: FullScreenError?,
        val isLoading: Boolean,
        val isRetryEnabled: Boolean,
    ) : Parcelable
}
