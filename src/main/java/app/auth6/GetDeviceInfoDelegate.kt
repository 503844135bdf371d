/*
 * Obtains a device-login code from the device authorization API and keeps the store supplied with
 * a fresh one. An Idle action starts getAuthInfo, which sends the device id, a readable device
 * name and the OS. It dispatches the returned user code, verification URIs and device code as
 * UpdateDeviceInfo, waits out the code's lifetime and asks again. A failed request dispatches Done
 * and ends the cycle.
 */
package app.auth6

import android.os.Build
import app.devicelogin.DeviceLoginStore
import app.devicelogin.DeviceLoginStoreFactory
import device.DeviceIdentity
import kotlinx.coroutines.delay
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import tvauth.DeviceFlowApi

class GetDeviceInfoDelegate (
    private val deviceAuthorizationApi: DeviceFlowApi,
    private val deviceIdProvider: DeviceIdentity
) : MonitorDeviceAuthStore {
    private suspend fun StoreContext<
            *,
            in DeviceLoginStore.Pending,
            DeviceLoginStore.State,
            DeviceLoginStoreFactory.Result,
            DeviceLoginStore.Label>.getAuthInfo() {

        // The device name joins Build.MANUFACTURER and Build.MODEL through toDeviceName below.
        val response = deviceAuthorizationApi.authorizeDevice(
            deviceId = deviceIdProvider.getUid(),
            deviceName = Build.MANUFACTURER.toDeviceName(Build.MODEL),
            deviceOs = "android",
        )
        when (response) {
            is Result.Success -> {
                with(response.value) {
                    dispatch(
                        DeviceLoginStoreFactory.Result.UpdateDeviceInfo(
                            userCode,
                            verificationUri,
                            verificationUriComplete,
                            deviceCode
                        )
                    )
                    // A new code is requested once the current one expires
                    delay(expiresIn * 1_000)
                    // Calling itself after the wait makes the loop run until a request fails or
                    // the coroutine is cancelled; expiresIn is scaled to milliseconds, so 600
                    // waits 600000 ms.
                    getAuthInfo()
                }
            }
            is Result.Failure -> dispatch(DeviceLoginStoreFactory.Result.Done.INSTANCE)
        }
    }

    override suspend fun executeAction(
        c: StoreContext<
                *,
                in DeviceLoginStore.Pending,
                DeviceLoginStore.State,
                DeviceLoginStoreFactory.Result,
                DeviceLoginStore.Label>,
        intent: DeviceLoginStore.Pending,
    ) {
        when (intent) {
            is DeviceLoginStore.Pending.Idle -> {
                c.getAuthInfo()
            }
        }
    }

}

/**
 * The receiver is the manufacturer. A model that already starts with it, compared
 * case-sensitively, is used alone, capitalized: "Xiaomi" with "Xiaomi 13" gives the capitalized
 * model. Otherwise the result is the capitalized manufacturer, a space and the model.
 */
private fun String.toDeviceName(model: String): String {
    return if (model.startsWith(this)) {
        DeviceFlowApi.CaseUtils.capitalize(model)
    } else {
        "${DeviceFlowApi.CaseUtils.capitalize(this)} $model"
    }
}
