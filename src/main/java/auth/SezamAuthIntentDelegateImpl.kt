/*
 * Handles Sezam auth store intents by driving a shared OAuth result channel and dismissing the
 * screen. On a successful callback, the returned state must equal the one in the request params
 * before the code goes to tokenApi.requestOAuth. A match with a successful request emits the
 * result value, while a failed request or a mismatch is reported and resets the channel to Idle.
 * Back resets the channel to Empty, errors reset it to Idle, and other intents are ignored.
 */
package auth

import analytics.ErrorReporter
import app.auth2.OAuthRequester
import app.auth.OAuthResultFlow
import app.auth.OAuthState
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreScope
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
) : mvi.Bootstrapper<Intent, State, Output, Label> {

    /**
     * Delegates to the extension so the body can call publish on the store scope directly.
     */
    override suspend fun executeIntent(context: StoreScope<in Intent, *, State, Output, Label>, intent: Intent) = context.handleIntent(intent)

    suspend fun StoreScope<in Intent, *, State, Output, Label>.handleIntent(intent: Intent) {
        when (intent) {
            // произошла отмена хождения в сезам или пошли завершать авторизацию
            Intent.BackClick.instance -> {
                sezamAuthChannel.emitState(OAuthState.Empty.instance)
                publish(Label.Dismissed.instance)
            }

            is Intent.AuthSuccess -> {
                if (args.state == intent.state) {
                    val result = tokenApi.requestOAuth(intent.code)
                    // A result that is neither Success nor Failure emits nothing but still reaches
                    // the Dismissed label below.
                    if (result is Result.Success) {
                        sezamAuthChannel.emit(result.value)
                    }
                    if (result is Result.Failure) {
                        ErrorReporter.`reportError$default`(
                            result.error.toString(),
                            result.error.toString(), null, 12
                        )
                        sezamAuthChannel.emitState(OAuthState.Idle.instance)
                    }
                } else {
                    ErrorReporter.`reportError$default`(
                        "need ${args.state} ;actual ${intent.state}",
                        "State Error", null, 12
                    )
                    sezamAuthChannel.emitState(OAuthState.Idle.instance)
                }
                // Every AuthSuccess path dismisses, even after a failed request or a state
                // mismatch.
                publish(Label.Dismissed.instance)
            }

            is Intent.AuthError -> {
                // Unlike AuthSuccess, an error leaves the screen open because no Dismissed label
                // is published.
                ErrorReporter.`reportError$default`(intent.errorMessage, intent.errorMessage, null, 12)
                sezamAuthChannel.emitState(OAuthState.Idle.instance)
            }

            else -> Unit
        }
    }
}
