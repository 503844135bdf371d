/*
 * Drives the login flow for the main store. A Refresh action starts collecting user auth events,
 * and outside the TV build each event begins collecting OAuth results, which are handled here. A
 * successful result stores the token, loads the current user, stores that user and logs a
 * registration or sign-in event. A failed OAuth result or a failed user load becomes an error
 * effect and is also emitted back to the user auth channel. State is read from the store and
 * changed only by dispatching messages; no fields hold state between calls.
 */
package live.boosty.domain.main.store

import app.analytics.EventTracker
import app.auth.OAuthResultFlow
import app.auth.OAuthState
import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.core.auth.data.oauth.OAuthResultDto
import com.dravotra.core.strings.ResourceString
import app.config.AppConfig
import flows.collectEach
import kotlinx.coroutines.launch
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import mapper.toToken
import mvi.Executor2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result

internal class ObserveAuthActionDelegate(
    private val userAuthChannel: UserEventSource,
    private val sezamAuthChannel: OAuthResultFlow,
    private val userManager: SessionManager,
    private val userApi: UserApi,
) : Executor2<MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect> {

    override suspend fun executeAction(
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
        action: MainStore.Action,
    ) {
        when (action) {
            MainStore.Action.Refresh -> {
                // An auth already marked in progress resumes at once, before waiting for new user
                // events.
                if (context.store.state.authState.authProcess) { sezamLogin(context) }
                userAuthChannel.getMutableFlow().collect {
                    // On the TV build a user auth event closes the screen instead of starting
                    // login.
                    if (AppConfig.INSTANCE.isTvVersion) {
                        context.publish(MainStore.Effect.CloseScreen)
                    } else {
                        sezamLogin(context)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Maps a failed OAuth state to an error message, then re-emits that state to the user auth
     * channel. Empty produces no message but is still emitted. A missing error text or URI becomes
     * an empty string.
     */
    private fun showError(
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
        error: OAuthState,
    ) {
        val effect = when (error) {
            OAuthState.Loading.instance -> MainStore.Effect.ShowAuthorizationError(
                ResourceString.Res(R.string.common_error_network_connection)
            )
            OAuthState.Cancelled.instance -> MainStore.Effect.ShowAuthorizationError(
                ResourceString.Res(R.string.common_error_timeout)
            )
            is OAuthState.OAuthError -> MainStore.Effect.ShowAuthorizationError(
                description = ResourceString.Raw(error.errorText ?: ""),
                errorText = error.toString(),
                uri = error.uri ?: ""
            )
            OAuthState.Idle.instance -> MainStore.Effect.ShowAuthorizationError(
                ResourceString.Res(R.string.common_error_unknown)
            )
            OAuthState.Success.instance -> MainStore.Effect.ShowAuthorizationError(
                ResourceString.Res(R.string.common_error_csrf)
            )
            else -> null
        }
        // Emitting and publishing run in separately launched coroutines, so showError returns
        // without waiting for either, and their relative order is not fixed.
        context.scope.launch {
            userAuthChannel.emitState(error)
        }
        effect?.let {
            context.scope.launch {
                context.publish(it)
            }
        }
    }

    private suspend fun sezamLogin(
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>
    ) {
        EventTracker.trackEvent(
            EventTracker.Event("page_impression", "auth_reg_page"),
            "vkpl-myTracker"
        )
        // Auth is marked confirmed in state before listening; after that every OAuth result from
        // the channel is handled, and only Success and Failure are acted on.
        context.dispatch(MainStoreMessage.AuthConfirmed.INSTANCE)
        sezamAuthChannel.asFlow().collectEach {
            when (it) {
                is Result.Success<*> -> handleOAuthResult(authResult = it.value as OAuthResultDto, context = context)
                is Result.Failure<*> -> showError(context = context, error = it.error as OAuthState)
                else -> Unit
            }
        }
    }

    private suspend fun handleOAuthResult(
        authResult: OAuthResultDto,
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>
    ) {
        // The token stays saved even when the user request below fails.
        userManager.saveToken(authResult.toToken())
        val user = userApi.getCurrentUser()
        if (user is Result.Success) {
            userManager.saveUserData(user.value)
            // isNewUser picks the analytics event: registration/success for a new account,
            // auth/success otherwise.
            if (authResult.isNewUser) {
                EventTracker.trackEvent(
                    EventTracker.Event("registration", "success"),
                    "vkpl-myTracker"
                )
            } else
                EventTracker.trackEvent(
                    EventTracker.Event("auth", "success"),
                    "vkpl-myTracker"
                )
        }
        if (user is Result.Failure) {
            val error = user.error
            // The user API error is wrapped with its description and URI, so showError shows that
            // description, or an empty string when it is null.
            showError(context = context, error = OAuthState.OAuthError(error, error.errorDescription, error.errorUri))
        }
    }
}
