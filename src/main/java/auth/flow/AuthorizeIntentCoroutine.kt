/*
 * Turns the outcome of a user request into a store update. An instance is called as a suspending
 * function with that result, and a successful value is dispatched to the wrapped store as an
 * UpdateUser message.
 */
package auth.flow

import com.dravotra.core.auth.User

import app.deviceauth.store.DeviceAuthFeature.Result as Message
import app.deviceauth.store.DeviceAuthStore.Intent2 as Intent
import app.deviceauth.store.DeviceAuthStore.Label
import app.deviceauth.store.DeviceAuthStore.State

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreScope

import result.Result as RequestResult

public class AuthorizeIntentCoroutine(
    private val store: StoreScope<Intent, *, State, Message, Label>
) : suspend (RequestResult<*, User>) -> Unit {
    override suspend fun invoke(result: RequestResult<*, User>) {
        // Only a success dispatches UpdateUser. Any other result produces no message or label.
        if (result is RequestResult.Success) {
            store.dispatch(Message.UpdateUser(result.value as User))
        }
    }
}
