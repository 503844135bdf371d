package auth.flow

import com.dravotra.core.strings.ResourceString

import deviceauth.DeviceAuthorizationReducer.Message
import deviceauth.DeviceAuthorizationStore.Action
import deviceauth.DeviceAuthorizationStore.Intent
import deviceauth.DeviceAuthorizationStore.Label
import deviceauth.DeviceAuthorizationStore.State

import live.vkplay.app.R

import mvi.StoreScope

import network.RequestResult

import tvauth.DeviceFlowApi

class DeviceInfoDelegate(
    private val deviceAuthorizationApi: DeviceFlowApi
) : AuthActor, AuthFeature {
    
    override suspend fun executeAction(
        action: Action, store: StoreScope<*, Action, State, Message, Label>
    ) {
        when (action) {
            is Action.LoadDeviceInfo -> {
                val deviceCode = action.code

                // A null or empty code ends the action silently, with no message and no error
                // label.
                if (deviceCode.isNullOrEmpty())
                    return

                deviceAuthorizationApi.fetchDeviceInfo(deviceCode).let {
                    // Every failure dispatches DeviceInfoFailed. Only the published text differs:
                    // expired, or unknown for any other error code.
                    when (it) {
                        is RequestResult.Success -> store.dispatch(Message.DeviceInfoLoaded(it.value.name, action.code))

                        is RequestResult.Failure -> when (it.error.code) {
                            DeviceFlowApi.DeviceFlowErrorCode.EXPIRED -> {
                                store.dispatch(Message.DeviceInfoFailed)
                                store.publish(Label.ShowError(ResourceString.Res(R.string.code_expired)))
                            }

                            else -> {
                                store.dispatch(Message.DeviceInfoFailed)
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
        intent: Intent, store: StoreScope<Intent, *, State, Message, Label>
    ) {
        when(intent) {
            is Intent.SubmitCode -> {
                // Unlike LoadDeviceInfo, the code is sent without an empty check. Errors go into
                // state through CodeError rather than a published label.
                val result = deviceAuthorizationApi.fetchDeviceInfo(intent.code)

                when (result) {
                    is RequestResult.Success ->
                        store.dispatch(Message.DeviceInfoLoaded(result.value.name, intent.code))
                    
                    is RequestResult.Failure -> {
                        val errorCode = result.error.code
                        
                        // Any error other than EXPIRED is reported as code not found.
                        when (errorCode) {
                            DeviceFlowApi.DeviceFlowErrorCode.EXPIRED -> {
                                store.dispatch(Message.CodeError(ResourceString.Res(R.string.code_expired)))
                            }
                            
                            else ->
                                store.dispatch(Message.CodeError(ResourceString.Res(R.string.code_not_found)))
                        }
                    }
                }
            }
            
            else -> return
        }
    }
}
