/*
 * Turns the outcome of an authorization call into a store effect. invoke emits Effect.Authorized
 * only for a successful result and does nothing for any other. The executor is fixed at
 * construction, so each handler reports to one store executor.
 */
package live.boosty.domain.deviceAutorization.store.delegate

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.Intent
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.Message
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.State
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStoreFactory.Effect
import result.Result

internal class AuthorizeIntentHandler(
    private val executor: SuspendDelegationExecutor<
            in Intent,
            *,
            State,
            Effect,
            Message
            >
) {

    suspend operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // The success value is cast with as, so a success carrying anything but an
                // AuthResult throws ClassCastException instead of emitting.
                executor.emit(Effect.Authorized(result.value as AuthResult))
            }

            else -> {
                // do nothing
            }
        }
    }
}
