package auth.flow

import app.deviceauth.store.DeviceAuthFeature.Msg
import app.deviceauth.store.DeviceAuthStore.Intent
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
) : IntentDelegate {
    override suspend fun executeIntent(
        intent: Intent,
        storeContext: StoreContext<Intent, *, State, Msg, Label>,
    ) {
        // Intents other than GrantAccess are ignored.
        when (intent) {
            is Intent.GrantAccess -> {
                when (val result = deviceAuthorizationApi.exchangeUserCode(intent.userCode)) {
                    is Result.Success -> {
                        // Success only moves state forward; no label is published.
                        storeContext.dispatch(Msg.DeviceAuthorizationStarted)
                    }
                    is Result.Failure -> {
                        // EXPIRED is the only error code with its own message; every other code
                        // falls back to the generic unknown-error text.
                        when (result.error.error) {
                            DeviceFlowErrorCode.EXPIRED -> {
                                // Both failure branches dispatch Reset before publishing
                                // ShowError, so state is back to its initial form when the error
                                // label is shown.
                                storeContext.dispatch(Msg.Reset)
                                storeContext.publish(
                                    Label.ShowError(
                                        ResourceString.Res(R.string.code_expired)
                                    )
                                )
                            }
                            else -> {
                                storeContext.dispatch(Msg.Reset)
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
