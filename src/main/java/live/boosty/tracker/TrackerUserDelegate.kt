/*
 * Reports a login event to MyTracker when the user-listener callback signals a login, reading the
 * user id from the auth result in a coroutine on a scope from createScope; logout does nothing.
 */
package live.boosty.tracker

import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import com.my.tracker.MyTracker
import delegates.UserListener
import kotlinx.coroutines.launch
import live.boosty.presentation.dashboard.recommended.createScope
import logging.ErrorLogger
import provider.UserManagerProvider

class TrackerUserDelegate(
    private val dispatchersProvider: DispatchersProvider,
    userManagerProvider: UserManagerProvider,
) : UserListener {

    /**
     * Fetched from the provider on first access, which is the first onLoggedIn coroutine and not
     * construction time.
     */
    private val userManager: UserManager by lazy(userManagerProvider::get)

    override fun onLoggedIn() {
        dispatchersProvider.provide().createScope().launch {
            val authResult = userManager.getAuthResult(false)
            // Without an auth result, neither the login event nor the log entry is produced.
            if (authResult != null) {
                val id = authResult.userId.toString()
                MyTracker.trackLoginEvent(id, "")
                ErrorLogger.setLogTag("boosty-myTracker")
                ErrorLogger.log("Tracking event 'mt_login' with user id $id")
            }
        }
    }

    override fun onLoggedOut() {
        // Nothing is tracked on logout
    }
}
