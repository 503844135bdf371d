/*
 * Handles the GrantAccess intent of the device-authorization store by exchanging the intent's user
 * code through the device flow API. On success it dispatches a message that marks device
 * authorization as started. On any failure it resets the store and publishes an error label, whose
 * text depends on whether the error code is EXPIRED. Other intents are ignored.
 */
package auth.flow

import app.deviceauth.store.DeviceAuthFeature.Result as Msg
import app.deviceauth.store.DeviceAuthStore.Intent2 as Intent
import app.deviceauth.store.DeviceAuthStore.Label
import app.deviceauth.store.DeviceAuthStore.State
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import tvauth.DeviceFlowApi
import tvauth.DeviceFlowApi.DeviceFlowErrorCode

class GrantAccessDelegate(
    private val deviceAuthorizationApi: DeviceFlowApi
) : AuthActor {
    override suspend fun executeIntent(
        storeContext: StoreContext<in Intent, *, State, Msg, Label>,
        intent: Intent,
    ) {
        when (intent) {
            is Intent.GrantAccess -> {
                // The store is only updated after this suspending exchange returns, so nothing is
                // dispatched while the request is in flight.
                when (val result = deviceAuthorizationApi.exchangeUserCode(intent.userCode)) {
                    is Result.Success -> {
                        storeContext.dispatch(Msg.DeviceAuthorizationStarted.INSTANCE)
                    }
                    is Result.Failure -> {
                        // Both branches dispatch Reset before publishing the label, so the state
                        // is already reset when the error is shown.
                        when (result.error.error) {
                            DeviceFlowErrorCode.EXPIRED -> {
                                storeContext.dispatch(Msg.Reset.INSTANCE)
                                storeContext.publish(
                                    Label.ShowError(
                                        ResourceString.Res(R.string.code_expired)
                                    )
                                )
                            }
                            else -> {
                                // Any error code other than EXPIRED lands here and shows the
                                // generic unknown-error text.
                                storeContext.dispatch(Msg.Reset.INSTANCE)
                                storeContext.publish(
                                    Label.ShowError(
                                        ResourceString.Res(R.string.common_error_unknown)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
