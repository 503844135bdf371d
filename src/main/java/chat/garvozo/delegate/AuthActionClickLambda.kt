/*
 * Invoked with an authentication result, it dispatches a stream reset through the delegate's event
 * bus on success and does nothing on failure.
 */
package chat.garvozo.delegate

import result.Result
import app.stream.state.StreamAction
import com.dravotra.core.auth.User

internal class AuthActionClickLambda(private val delegate: GarvoZoBottomSheetActionClickDelegate) {
    suspend operator fun invoke(authResult: Result<User, *>) {
        when (authResult) {
            is Result.Success<*> -> {
                delegate.streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
            }
            is Result.Failure<*> -> {}
        }
    }
}
