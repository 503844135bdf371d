/*
 * Sets up the MyTracker SDK once the app is created, inside a coroutine launched on a scope from
 * createScope. The signed-in user's id, if there is one, is written into the tracker parameters
 * first. Then a listener is registered that hands each attribution deeplink to the
 * deferred-deeplink repository. Debug mode and initTracker with the configured tracker id are
 * applied only after that.
 */
package live.boosty.tracker

import android.app.Application
import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import com.my.tracker.MyTracker
import deeplink.DeferredDeeplinkRepository
import delegates.AppDelegate
import kotlinx.coroutines.launch
import live.boosty.presentation.dashboard.recommended.createScope
import logging.ErrorLogger
import settings.AppSettings

class TrackerAppDelegate(
    private val application: Application,
    private val deferredDeeplinkRepository: DeferredDeeplinkRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val userManager: UserManager,
) : AppDelegate {

    override fun onAppCreate() {
        dispatchersProvider.provide().createScope().launch {
            var extId: String? = null
            with(MyTracker.getTrackerParams()) {
                val authResult = userManager.getAuthResult(false)
                // A null auth result leaves extId null, so the log message below shows the text
                // null.
                if (authResult != null) {
                    extId = authResult.userId
                }
                // Empty when no user is signed in
                setCustomUserId(extId.orEmpty())
                ErrorLogger.setLogTag("boosty-myTracker")
                ErrorLogger.log("Tracking event 'launch' with customUserId $extId")
            }

            MyTracker.setAttributionListener { attribution ->
                val deeplink = attribution.deeplink
                // Saving runs in its own newly created scope, so the attribution callback returns
                // without waiting for the repository.
                dispatchersProvider.provide().createScope().launch {
                    deferredDeeplinkRepository.save(deeplink)
                }
            }
            MyTracker.setDebugMode(AppSettings.isDebugMode)
            MyTracker.initTracker(AppSettings.myTrackerId, application)
        }
    }

}
