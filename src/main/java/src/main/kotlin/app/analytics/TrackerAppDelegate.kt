/*
 * When the app is created, this starts a coroutine on the tracker dispatcher that configures the
 * MyTracker SDK and then starts it. The fetched user's id becomes the custom user id.
 * Install-attribution deeplinks are forwarded to the event sender. Debug mode follows the app
 * config, and location tracking is turned on before initTracker runs with the configured SDK key.
 */
package app.analytics

import android.app.Application
import app.auth.SessionManager
import app.config.AppConfig
import app.config2.ConfigProvider
import app.lifecycle.AppDelegate
import events.EventSender
import com.my.tracker.MyTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Integrates MyTracker SDK into application.
 */
class TrackerAppDelegate(
    private val application: Application,
    private val deferredDeeplinkRepository: EventSender,
    private val dispatchersProvider: ConfigProvider,
    private val userManager: SessionManager,
) : AppDelegate {

    override fun onAppCreate() {
        CoroutineScope(dispatchersProvider.tracker).launch {
            val trackerParams = MyTracker.getTrackerParams()
            val customUserId = userManager.fetchUser(false)?.id
            // When no user is fetched, the custom id is an empty string rather than null.
            trackerParams.customUserId = customUserId.orEmpty()
            Timber.tag("vkpl-myTracker")
            Timber.d("Tracking event 'launch' with customUserId $customUserId")

            // Saves the deeplink delivered with the install attribution
            MyTracker.setAttributionListener { attribution ->
                val deeplink = attribution.deeplink
                // The callback launches its own coroutine so that the send runs on the tracker
                // dispatcher.
                CoroutineScope(dispatchersProvider.tracker).launch {
                    deferredDeeplinkRepository.send(deeplink)
                }
            }
            MyTracker.setDebugMode(AppConfig.INSTANCE.isDebug)
            MyTracker.getTrackerConfig().apply {
                isTrackingLocationEnabled = true
            }
            val sdkKey = AppConfig.INSTANCE.trackerSdkKey
            // This runs last, so the params, the listener and the config set above are already in
            // place when the tracker starts.
            MyTracker.initTracker(sdkKey, application)
        }
    }

}
