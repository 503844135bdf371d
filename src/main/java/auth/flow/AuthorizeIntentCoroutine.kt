package auth.flow

import com.dravotra.core.auth.User

import deviceauth.DeviceAuthorizationReducer.Message
import deviceauth.DeviceAuthorizationStore.Intent
import deviceauth.DeviceAuthorizationStore.Label
import deviceauth.DeviceAuthorizationStore.State

import mvi.StoreScope

import network.RequestResult

public class AuthorizeIntentCoroutine(
    private val store: StoreScope<Intent, *, State, Message, Label>
) : suspend (RequestResult<*, User>) -> Unit {
    override suspend fun invoke(result: RequestResult<*, User>) {
        // Only a success dispatches Authorized. Any other result produces no message or label.
        if (result is RequestResult.Success) {
            store.dispatch(Message.Authorized(result.value))
        }
    }
}
