/*
 * Declares the contract of an MVIKotlin store for the main activity screen. Views send Event
 * values in, and the store publishes a parcelable State plus one-shot Effect values for
 * navigation, dialogs, picture-in-picture and login. Each Event also acts as a NamedIntent,
 * handing its analytics name and parameters to a delegate built from its own constructor values.
 */
package live.boosty.domain.main.store

import reflect.cache.AnalyticsEventFactory
import android.net.Uri
import android.os.Parcelable
import com.dravotra.core.auth.User
import com.dravotra.core.auth.state.AuthState
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.mainnews.ReadMainNewsArgs
import live.sollevel.authorization.domain.sezam.AuthUrlParams
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.category.CategoryArgs
import store.logging.NamedIntent

/**
 * MVIKotlin orders the type parameters as intent, state, label, so Event is what callers pass to
 * accept and Effect is what the labels flow emits.
 */
interface MainStore : Store<MainStore.Event, MainStore.State, MainStore.Effect> {
    /**
     * Action is not among the store's type parameters, so these values are meant for internal
     * dispatch within the store's own logic.
     */
    sealed class Action {
        object Start : Action()
        object Refresh : Action()
        object Retry : Action()

        /**
         * A null code is representable, so handlers must not assume a code came back from the
         * sign-in flow.
         */
        data class LoginWithSezamCode(val code: String?) : Action()
        object Logout : Action()
    }

    // Every event carries its analytics name and parameters.
    sealed class Event {

        /**
         * The delegate is built once per instance from constructor values, and only the uri is put
         * into params. For example, ProcessData(uri, true) logs only uri and leaves out
         * streamOpened.
         */
        data class ProcessData(val processedData: Uri, val streamOpened: Boolean) :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.NewIntent",
                params = mapOf(
                    "uri" to processedData,
                ),
            )

        data class ChangeAppInPip(val appInPip: Boolean, val pipClosed: Boolean) :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ChangeAppInPin",
                params = mapOf(
                    "appInPip" to appInPip,
                    "pipClosed" to pipClosed,
                ),
            )

        /**
         * Only internalPipEnabled goes into the analytics params; authorizationClosed is carried
         * for the store's logic but not logged.
         */
        data class ChangeInternalPipEnabled(
            val internalPipEnabled: Boolean,
            val authorizationClosed: Boolean,
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ChangeInternalPipEnabled",
                params = mapOf(
                    "internalPipEnabled" to internalPipEnabled,
                )
            )

        /**
         * As an object, it shares one delegate for every use, which fits because its params are
         * empty.
         */
        object ReopenStream :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ReopenStream",
                params = emptyMap(),
            )

        /**
         * The noveltyId is read from the args when the event is constructed, so the logged value
         * is fixed for that instance.
         */
        data class ReadMainNews(val readMainNewsArgs: ReadMainNewsArgs) :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ReadMainNews",
                params = mapOf(
                    "noveltyId" to readMainNewsArgs.noveltyId,
                )
            )

        data class OpenStream(val blogArgs: ArgsCommon.BlogArgs) :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.OpenStream",
                params = emptyMap(),
            )

        object ResetAuth :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ResetAuth",
                params = emptyMap(),
            )

        data object ResetStream :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.ResetStream",
                params = emptyMap(),
            )

        object CancelAuth :
            Event(),
            NamedIntent by AnalyticsEventFactory.create(
                name = "MainActivityScreen.CancelAuth",
                params = emptyMap(),
            )
    }

    /**
     * Labels are delivered as they happen rather than stored, so anything that must survive
     * recreation belongs in State instead.
     */
    sealed class Effect {
        object ShowLoader : Effect()
        object HideLoader : Effect()

        data object OpenDashboard : Effect()
        data object OpenDashboardStack : Effect()
        data object OpenHistoryViews : Effect()
        data class OpenEditSettings(val user: User?) : Effect()
        object CloseScreen : Effect()
        object OpenSettings : Effect()
        object ShowPip : Effect()
        object NavigateBack : Effect()
        data class OpenCategory(val categoryArgs: CategoryArgs) : Effect()
        data class OpenStream(val blogArgs: ArgsCommon.BlogArgs) : Effect()
        data class ReOpenStream(val blogArgs: ArgsCommon.BlogArgs) : Effect()

        object Reload : Effect()
        object Dismiss : Effect()
        object ShowSuccess : Effect()
        object ShowRetry : Effect()
        object Finish : Effect()
        data class ShowAuthorizationError(
            val description: ResourceString,
            val errorText: String,
            val uri: String,
        ) : Effect() {
            /**
             * This fills errorText and uri with empty strings, so ShowAuthorizationError(res)
             * equals ShowAuthorizationError(res, "", "").
             */
            constructor(res: ResourceString.Res) : this(res, "", "")
        }

        data class ChangeInternalPipEnabled(val internalPipEnabled: Boolean, val castOn: Boolean) :
            Effect()

        /**
         * This and the next effect carry the same AuthUrlParams and differ only in where the page
         * is shown.
         */
        data class LoadAuthPageInWebView(val param: AuthUrlParams) : Effect()
        data class LoadAuthPageInCustomTabs(val param: AuthUrlParams) : Effect()
        data class SendAuthCodeToCloud(val code: String, val expiresIn: String) : Effect()
        /**
         * With the default, DeviceAuthorization() holds a null userCode.
         */
        data class DeviceAuthorization(val userCode: String? = null) : Effect()
    }

    @Parcelize
    data class State(val blogArgs: ArgsCommon.BlogArgs?, val authState: AuthState) : Parcelable
}
