/*
 * Looks up a device by its device code through DeviceFlowApi and reports the outcome to a store,
 * along two paths. executeAction handles the FetchDeviceInfo action: on success it dispatches the
 * device name, and on failure it dispatches Reset and publishes an error label. executeIntent
 * handles GetDeviceInfo: success dispatches the same name message, while failure dispatches an
 * UpdateDeviceCodeError message instead. Both methods return without effect for any other action
 * or intent.
 */
package auth.flow

import com.dravotra.core.strings.ResourceString

import app.deviceauth.store.DeviceAuthFeature.Result as Message
import app.deviceauth.store.DeviceAuthStore.Action
import app.deviceauth.store.DeviceAuthStore.Intent2 as Intent
import app.deviceauth.store.DeviceAuthStore.Label
import app.deviceauth.store.DeviceAuthStore.State

import live.vkplay.app.R

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreScope

import result.Result as RequestResult

import tvauth.DeviceFlowApi

class DeviceInfoDelegate(
    private val deviceAuthorizationApi: DeviceFlowApi
) : AuthActor, AuthFeature {
    
    override suspend fun executeAction(
        store: StoreScope<*, in Action, State, Message, Label>, action: Action
    ) {
        when (action) {
            is Action.FetchDeviceInfo -> {
                val deviceCode = action.deviceCode

                // A null or empty code returns before any request is made, so the store gets no
                // message and no label.
                if (deviceCode.isNullOrEmpty())
                    return

                deviceAuthorizationApi.fetchDeviceInfo(deviceCode).let {
                    when (it) {
                        is RequestResult.Success -> store.dispatch(Message.UpdateDeviceName(it.value.name, action.deviceCode))

                        is RequestResult.Failure -> when (it.error.error) {
                            // An expired code and any other error both dispatch Reset before
                            // publishing. Only the label text differs: code_expired for EXPIRED,
                            // common_error_unknown otherwise.
                            DeviceFlowApi.DeviceFlowErrorCode.EXPIRED -> {
                                store.dispatch(Message.Reset.INSTANCE)
                                store.publish(Label.ShowError(ResourceString.Res(R.string.code_expired)))
                            }

                            else -> {
                                store.dispatch(Message.Reset.INSTANCE)
                                store.publish(Label.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                            }
                        }
                    }
                }
            }
            
            else -> return
        }
    }
    
    override suspend fun executeIntent(
        store: StoreScope<in Intent, *, State, Message, Label>, intent: Intent
    ) {
        when(intent) {
            is Intent.GetDeviceInfo -> {
                val result = deviceAuthorizationApi.fetchDeviceInfo(intent.deviceCode)

                when (result) {
                    is RequestResult.Success ->
                        store.dispatch(Message.UpdateDeviceName(result.value.name, intent.deviceCode))
                    
                    is RequestResult.Failure -> {
                        val errorCode = result.error.error
                        
                        // On this path a failure does not dispatch Reset and publishes no label.
                        // It only sets an error message: EXPIRED maps to code_expired, and any
                        // other error code maps to code_not_found.
                        when (errorCode) {
                            DeviceFlowApi.DeviceFlowErrorCode.EXPIRED -> {
                                store.dispatch(Message.UpdateDeviceCodeError(ResourceString.Res(R.string.code_expired)))
                            }
                            
                            else ->
                                store.dispatch(Message.UpdateDeviceCodeError(ResourceString.Res(R.string.code_not_found)))
                        }
                    }
                }
            }
            
            else -> return
        }
    }
}
