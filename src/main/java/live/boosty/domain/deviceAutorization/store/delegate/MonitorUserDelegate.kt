/*
 * When the device authorization store starts, this delegate loads the current auth result and
 * hands it to the store as a UserLoaded outcome. execute forwards to executeAction, and only the
 * Start action does anything.
 */
package live.boosty.domain.deviceAutorization.store.delegate

import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationEffect
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore

class MonitorUserDelegate(
    val userManager: UserManager,
) : ActionDelegate<DeviceAuthorizationStore.Intent, DeviceAuthorizationStore.Action, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message> {

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, in DeviceAuthorizationStore.Action, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message>,
        action: DeviceAuthorizationStore.Action
    ) = executeAction(action, executor)

    suspend fun executeAction(
        action: DeviceAuthorizationStore.Action,
        executor: SuspendDelegationExecutor<*, in DeviceAuthorizationStore.Action, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message>
    ) {
        if (action == DeviceAuthorizationStore.Action.Start) {
            // getAuthResult is called with false, and a null result makes the method return
            // without dispatching, so no UserLoaded outcome is sent.
            val authResult = userManager.getAuthResult(false) ?: return
            executor.dispatch(DeviceAuthorizationEffect.Outcome.UserLoaded(authResult))
        }
    }

}
