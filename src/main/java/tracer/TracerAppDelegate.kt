/*
 * Feeds user and device identity into AnalyticsTracker across the app and login lifecycle, and
 * lists the category providers it supplies. At app creation and at login the current user is
 * fetched on a coroutine scope built from the settings dispatcher, and its ids are pushed to the
 * tracker; logout clears them. Calls to the tracker's state storage may throw and are swallowed,
 * so the user properties are still set.
 */
package tracer

import app.auth.SessionManager
import category.FirstCategoryProvider
import category.SecondCategoryProvider
import dagger.Lazy
import device.DeviceIdentity
import app.disk.usage.DiskUsageConfig
import app.config2.ConfigProvider as DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.AppDelegate
import v2.UserListener as LifecycleCallbacks
import plugins.ThirdCategoryProvider
import tracing.AnalyticsTracker
import app.config4.CategoryProvider
import app.config4.ConfigProvider

class TracerAppDelegate(
    private val userManagerLazy: Lazy<SessionManager>,
    private val deviceInfoProvider: DeviceIdentity,
    dispatchersProvider: DispatchersProvider
) : AppDelegate, LifecycleCallbacks, ConfigProvider {

    private val scope = CoroutineScope(dispatchersProvider.settings)

    override fun onLoggedIn() {
        scope.launch {
            // A null user sets nothing; otherwise the id goes to state storage and the user_id
            // property, and the vkId goes to vk_play_user_id.
            userManagerLazy.get().fetchUser(false)?.let { user ->
                user.id.let { userId ->
                    try {
                        AnalyticsTracker.stateStorage.setUserId(userId)
                    } catch (e: Exception) {
                        // ignored: stateStorage may not be initialized
                    }
                    AnalyticsTracker.setUserProperty("user_id", userId)
                    AnalyticsTracker.setUserProperty("vk_play_user_id", user.vkId)
                }
            }
        }
    }

    override fun onAppCreate() {
        // Device ids are set synchronously, before the user lookup is launched; uuid.value is cast
        // to String.
        AnalyticsTracker.setUserProperty("device_id", deviceInfoProvider.getUid())
        AnalyticsTracker.setUserProperty("install_id", deviceInfoProvider.uuid.value as String)
        scope.launch {
            userManagerLazy.get().fetchUser(false)?.let { user ->
                user.id.let { userId ->
                    try {
                        AnalyticsTracker.stateStorage.setUserId(userId)
                    } catch (e: Exception) {
                        // ignored: stateStorage may not be initialized
                    }
                    AnalyticsTracker.setUserProperty("user_id", userId)
                    AnalyticsTracker.setUserProperty("vk_play_user_id", user.vkId)
                }
            }
        }
    }

    override fun onLoggedOut() {
        try {
            // Logout clears the storage id with null but clears the properties with empty strings.
            AnalyticsTracker.stateStorage.setUserId(null)
        } catch (e: Exception) {
            // ignored: stateStorage may not be initialized
        }
        AnalyticsTracker.setUserProperty("user_id", "")
        AnalyticsTracker.setUserProperty("vk_play_user_id", "")
    }


    /**
     * Builds a new list of four providers on each call; only the second builder is explicitly
     * enabled.
     */
    override fun getProviders(): List<CategoryProvider> =
        listOf(
            FirstCategoryProvider(FirstCategoryProvider.Builder()),
            SecondCategoryProvider(SecondCategoryProvider.Builder().apply { enabled = true }),
            ThirdCategoryProvider(ThirdCategoryProvider.Builder()),
            DiskUsageConfig(DiskUsageConfig.Builder())
        )

}
