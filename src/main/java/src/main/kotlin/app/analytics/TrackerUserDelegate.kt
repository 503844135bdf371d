/*
 * Reports logins to MyTracker. On each login, a coroutine on the tracker dispatcher fetches the
 * current user and tracks a login event with that user's id. Logout does nothing.
 */
package app.analytics

import app.auth.SessionManager
import app.config2.ConfigProvider
import com.my.tracker.MyTracker
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import v2.UserListener

class TrackerUserDelegate(
    private val dispatchersProvider: ConfigProvider,
    userManagerProvider: Provider<SessionManager>,
) : UserListener {

    /**
     * The session manager is resolved from the provider on first use, not when this class is
     * constructed.
     */
    private val userManager: SessionManager by lazy {
        userManagerProvider.get()
    }

    override fun onLoggedIn() {
        CoroutineScope(dispatchersProvider.tracker).launch {
            // If no user is fetched, no login event is tracked.
            val user = userManager.fetchUser(false) ?: return@launch
            MyTracker.trackLoginEvent(user.id.toString(), "")
            Timber.tag("vkpl-myTracker")
            Timber.d("Tracking event 'mt_login' with user id ${user.id}")
        }
    }

    override fun onLoggedOut() {

    }

}
