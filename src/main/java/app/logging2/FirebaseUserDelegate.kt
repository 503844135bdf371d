/*
 * Keeps crash-report keys in step with login state. On login it sets the device and install IDs at
 * once, then the user IDs from a coroutine. On logout it blanks the user IDs.
 */
package app.logging2

import app.auth.SessionManager
import app.config2.ConfigProvider
import app.delegate.LifecycleCallbacks
import dagger.Lazy
import device.DeviceIdentity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseUserDelegate(
    private val userManagerLazy: Lazy<SessionManager>,
    private val firebaseSettings: LoggerConfig,
    private val deviceInfo: DeviceIdentity,
    dispatchersProvider: ConfigProvider
) : LifecycleCallbacks {

    private val scope = CoroutineScope(
        dispatchersProvider.getSettings()
    )


    override fun onLoggedIn() {
        val deviceId = deviceInfo.getUid()
        firebaseSettings.setCustomKey("device_id", deviceId)
        val installId = deviceInfo.uuid.value
        firebaseSettings.setCustomKey("install_id", installId)

        scope.launch {
            // The user keys are set only when a user is returned.
            userManagerLazy.get().fetchUser(false)?.let { user ->
                firebaseSettings.setCustomKey("user_id", user.id)
                firebaseSettings.setCustomKey("vk_play_user_id", user.vkId)
            }
        }
    }

    override fun onLoggedOut() {
        // The keys are cleared with empty strings written straight through FirebaseCrashlytics
        // rather than through LoggerConfig.
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", "")
        FirebaseCrashlytics.getInstance().setCustomKey("vk_play_user_id", "")
    }
}
