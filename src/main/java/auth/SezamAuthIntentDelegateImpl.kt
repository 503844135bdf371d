package auth

import analytics.ErrorReporter
import app.auth2.OAuthRequester
import app.auth.OAuthResultFlow
import app.auth.OAuthState
import result.Result
import app.store.IntentDelegate
import app.store.StoreScope
import auth.sezam.SezamAuthComponent.Output
import auth.sezam.SezamAuthStore.Intent
import auth.sezam.SezamAuthStore.Label
import auth.sezam.SezamAuthStore.State
import live.sollevel.authorization.domain.sezam.AuthUrlParams

/**
 * Делегат обработки интентов авторизации в Сезам
 */
class SezamAuthIntentDelegateImpl(
    private val tokenApi: OAuthRequester,
    private val sezamAuthChannel: OAuthResultFlow,
    private val args: AuthUrlParams
) : IntentDelegate<Intent, State, Output, Label> {

    override suspend fun StoreScope<Intent, *, State, Output, Label>.executeIntent(intent: Intent) {
        when (intent) {
            // произошла отмена хождения в сезам или пошли завершать авторизацию
            Intent.BackClick -> {
                // A cancel leaves the channel in Empty, while the failure paths below emit Idle.
                sezamAuthChannel.emitState(OAuthState.Empty)
                dispatch(Label.Dismissed)
            }

            is Intent.AuthSuccess -> {
                // The state returned by the callback must equal the one sent in the auth URL. On a
                // mismatch the code is never exchanged for a token, and the mismatch is reported.
                if (args.state == intent.state) {
                    val result = tokenApi.requestOAuth(intent.code)
                    if (result is Result.Success) {
                        sezamAuthChannel.emit(result.data)
                    }
                    if (result is Result.Failure) {
                        ErrorReporter.reportError(
                            message = result.error.toString(),
                            title = result.error.toString()
                        )
                        sezamAuthChannel.emitState(OAuthState.Idle)
                    }
                } else {
                    ErrorReporter.reportError(
                        message = "need ${args.state} ;actual ${intent.state}",
                        title = "State Error"
                    )
                    sezamAuthChannel.emitState(OAuthState.Idle)
                }
                // Dismissed follows success, failure and state mismatch alike.
                dispatch(Label.Dismissed)
            }

            is Intent.AuthError -> {
                // Unlike the other branches, this one dispatches no Dismissed label.
                ErrorReporter.reportError(message = intent.errorMessage, title = intent.errorMessage)
                sezamAuthChannel.emitState(OAuthState.Idle)
            }

            else -> Unit
        }
    }
}
