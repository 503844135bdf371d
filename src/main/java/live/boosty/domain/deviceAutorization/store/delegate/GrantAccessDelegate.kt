/*
 * Handles the submit intent of the device authorization store by exchanging the entered code
 * through the API and reporting the outcome. A success dispatches an approval outcome. A failure
 * dispatches a rejection and also publishes an error message whose text depends on the API error
 * kind. execute is the delegate entry point and only forwards to executeIntent with its arguments
 * swapped.
 */
package live.boosty.domain.deviceAutorization.store.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.mvitemplate.authorization.data.ServiceError
import founder.service.api.DeviceAuthorizationApi
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationEffect
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore
import live.vkplay.app.R
import result.Result

class GrantAccessDelegate(
    val deviceAuthorizationApi: DeviceAuthorizationApi,
) : IntentDelegate<DeviceAuthorizationStore.Intent, DeviceAuthorizationStore.Action, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message> {
    override suspend fun execute(
        executor: SuspendDelegationExecutor<in DeviceAuthorizationStore.Intent, *, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message>,
        intent: DeviceAuthorizationStore.Intent
    ) = executeIntent(intent, executor)

    suspend fun executeIntent(
        intent: DeviceAuthorizationStore.Intent,
        executor: SuspendDelegationExecutor<in DeviceAuthorizationStore.Intent, *, DeviceAuthorizationStore.State, DeviceAuthorizationEffect.Outcome, DeviceAuthorizationStore.Message>
    ) {
        // Any intent other than Submit is ignored, so this delegate sends nothing for it.
        if (intent is DeviceAuthorizationStore.Intent.Submit) {
            // The call suspends until the exchange finishes, and its result is then checked
            // against the Success and Failure cases in turn.
            val result = deviceAuthorizationApi.exchangeDeviceCode(intent.code)
            if (result is Result.Success) {
                executor.dispatch(DeviceAuthorizationEffect.Outcome.Approved)
            }
            if (result is Result.Failure) {
                // The failure payload is unwrapped to the DeviceAuthorizationError held inside the
                // ServiceError, and that error picks the message below.
                val error = (result.value as ServiceError<*>).error as DeviceAuthorizationApi.DeviceAuthorizationError

                when (error) {
                    // An expired code gets its own message, and every other error kind falls
                    // through to the generic unknown-error text.
                    DeviceAuthorizationApi.DeviceAuthorizationError.EXPIRED -> {
                        // In both branches the rejection is dispatched before the message is
                        // published.
                        executor.dispatch(DeviceAuthorizationEffect.Outcome.Rejected)
                        executor.publish(DeviceAuthorizationStore.Message.ShowError(ResourceString.Res(R.string.code_expired)))
                    }

                    else -> {
                        executor.dispatch(DeviceAuthorizationEffect.Outcome.Rejected)
                        executor.publish(DeviceAuthorizationStore.Message.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                    }
                }
            }
        }
    }

}
