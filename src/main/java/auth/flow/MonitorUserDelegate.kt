/*
 * Handles the MonitorUser action by fetching the user once from the session manager, with false
 * passed as its flag, and dispatching an UpdateUser message. Other actions are ignored.
 */
package auth.flow

import app.auth.SessionManager
import app.deviceauth.store.DeviceAuthFeature.Result as Msg
import app.deviceauth.store.DeviceAuthStore.Action
import app.deviceauth.store.DeviceAuthStore.Label
import app.deviceauth.store.DeviceAuthStore.State
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class MonitorUserDelegate(
    private val userManager: SessionManager
) : AuthFeature {
    override suspend fun executeAction(
        storeContext: StoreContext<*, in Action, State, Msg, Label>,
        action: Action
    ) {
        when (action) {
            is Action.MonitorUser -> {
                // A null user dispatches nothing, so the user held in the state stays as it was.
                userManager.fetchUser(false)?.let { user ->
                    storeContext.dispatch(Msg.UpdateUser(user))
                }
            }
            else -> Unit
        }
    }
}
