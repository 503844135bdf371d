/*
 * Looks up device info for a device-authorization code, reached either through the store's Load
 * action or the user's Submit intent. Both paths call getDeviceInfo and, on success, emit
 * Effect.DeviceInfo carrying the returned info together with the code that was looked up. They
 * differ on failure. Load emits Close and then publishes a ShowError message. Submit emits a
 * ShowError effect and nothing else. Both paths treat expired codes apart from all other errors.
 */
package live.boosty.domain.deviceAutorization.store.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import founder.service.api.DeviceAuthorizationApi
import founder.service.api.DeviceAuthorizationApi.DeviceAuthorizationError
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.Action
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.Intent
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.Message
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStore.State
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationStoreFactory.Effect
import live.vkplay.app.R
import result.Result

class GetDeviceInfoDelegate(private val deviceAuthorizationApi: DeviceAuthorizationApi) : IntentDelegate,
    ActionDelegate {

    override suspend fun executeAction(
        action: Action,
        executor: SuspendDelegationExecutor<
                *,
                in Action,
                State,
                Effect,
                Message
                >
    ) {
        when (action) {
            is Action.Load -> {
                // A null or empty code returns before any API call, so the Load action then emits
                // and publishes nothing at all.
                if (action.code?.isNotEmpty() != true) return
                when (val result = deviceAuthorizationApi.getDeviceInfo(action.code)) {
                    is Result.Success -> {
                        executor.emit(Effect.DeviceInfo(result.value.info, action.code))
                    }

                    is Result.Failure -> {
                        // Close is emitted before the error message is published, in both the
                        // expired case and the fallback case.
                        executor.emit(Effect.Close)
                        when (result.value.error) {
                            DeviceAuthorizationError.EXPIRED -> {
                                executor.publish(Message.ShowError(ResourceString.Res(R.string.code_expired)))
                            }

                            else -> {
                                executor.publish(Message.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<
                in Intent,
                *,
                State,
                Effect,
                Message
                >
    ) {
        when (intent) {
            is Intent.Submit -> {
                // No empty-code check on this path: the submitted code goes to the API exactly as
                // given.
                when (val result = deviceAuthorizationApi.getDeviceInfo(intent.code)) {
                    is Result.Success -> {
                        executor.emit(Effect.DeviceInfo(result.value.info, intent.code))
                    }

                    is Result.Failure -> {
                        // Unlike the Load path, a failure here neither emits Close nor publishes a
                        // Message. A non-expired error shows code_not_found rather than the
                        // generic unknown-error string.
                        when (result.value.error) {
                            DeviceAuthorizationError.EXPIRED -> {
                                executor.emit(Effect.ShowError(ResourceString.Res(R.string.code_expired)))
                            }

                            else -> {
                                executor.emit(Effect.ShowError(ResourceString.Res(R.string.code_not_found)))
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
