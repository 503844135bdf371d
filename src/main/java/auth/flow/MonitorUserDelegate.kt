package auth.flow

import app.auth.SessionManager
import app.deviceauth.store.DeviceAuthFeature.Msg
import app.deviceauth.store.DeviceAuthStore.Action
import app.deviceauth.store.DeviceAuthStore.Label
import app.deviceauth.store.DeviceAuthStore.State
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class MonitorUserDelegate(
    private val userManager: SessionManager
) : ActionDelegate {
    override suspend fun executeAction(
        action: Action,
        storeContext: StoreContext<*, Action, State, Msg, Label>
    ) {
        // Actions other than MonitorUser are ignored.
        when (action) {
            Action.MonitorUser -> {
                // A null user dispatches nothing, so state keeps whatever user it already had.
                userManager.fetchUser(false)?.let { user ->
                    storeContext.dispatch(Msg.UpdateUser(user))
                }
            }
            else -> Unit
        }
    }
}
