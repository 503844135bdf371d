/*
 * Turns the code from a LoginWithSezamCode action into a session. The code is exchanged for an
 * OAuth result, which is converted to a token and saved; then the current user is fetched and
 * saved. A failure at either step is dropped without messages or effects, and other actions are
 * ignored.
 */
package live.boosty.domain.main.store

import app.auth.SessionManager
import mvi.Executor2
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.commonapi.user.UserApi
import mapper.toToken
import result.Result
import app.auth2.OAuthRequester

class SezamAuthDelegate(
    private val tokenApi: OAuthRequester,
    private val userManager: SessionManager,
    private val userApi: UserApi
) : Executor2<MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect> {

    override suspend fun executeAction(
        context: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
        action: MainStore.Action
    ) {
        when (action) {
            is MainStore.Action.LoginWithSezamCode -> {
                val code = action.code
                // A null or empty code ends the action before any network request.
                if (code.isNullOrEmpty()) return
                when (val result = tokenApi.requestOAuth(code)) {
                    is Result.Success -> {
                        val token = result.value.toToken()
                        // The token is saved before the user request, so it stays stored even if
                        // fetching the user fails.
                        userManager.saveToken(token)
                        when (val user = userApi.getCurrentUser()) {
                            is Result.Success -> {
                                userManager.saveUserData(user.value)
                            }
                            else -> {}
                        }
                    }
                    else -> {

                    }
                }
            }

            else -> Unit
        }
    }
}
