/*
 * Tags analytics and crash data with device, install and user IDs when the app starts. The device
 * keys are written at once. The user keys are written later from a coroutine, because fetching the
 * user suspends.
 */
package app.logging2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import app.auth.SessionManager
import app.config2.ConfigProvider
import app.delegate.AppDelegate
import dagger.Lazy
import device.DeviceIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseAnalyticsAppDelegate(
    private val context: Context,
    private val userManagerLazy: Lazy<SessionManager>,
    private val firebaseSettings: LoggerConfig,
    private val deviceInfo: DeviceIdentity,
    dispatchersProvider: ConfigProvider
) : AppDelegate {

    /**
     * Coroutines run in the context returned by getSettings().
     */
    private val scope = CoroutineScope(
        dispatchersProvider.getSettings()
    )

    override fun onAppCreate() {
        // Gets the Firebase Analytics instance before any keys are set.
        FirebaseAnalytics.getInstance(context)
        val deviceId = deviceInfo.getUid()
        firebaseSettings.setCustomKey("device_id", deviceId)
        val installId = deviceInfo.uuid.value
        firebaseSettings.setCustomKey("install_id", installId)

        // This does not block app creation. If fetchUser returns null, the user keys are left
        // unset.
        scope.launch {
            userManagerLazy.get().fetchUser(false)?.let { user ->
                firebaseSettings.setCustomKey("user_id", user.id)
                firebaseSettings.setCustomKey("vk_play_user_id", user.vkId)
            }
        }
    }
}
