/*
 * Reacts to login by fetching the current user on a background coroutine scope and publishing that
 * user to an event source. Logout does nothing.
 */
package app.auth

import app.config2.ConfigProvider
import v2.UserListener as LifecycleCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AuthChannelUserDelegate(
    private val userManagerLazy: dagger.Lazy<SessionManager>,
    private val authChannel: UserEventSource,
    dispatchersProvider: ConfigProvider
) : LifecycleCallbacks {

    private val scope: CoroutineScope = CoroutineScope(dispatchersProvider.getSettings())
    override fun onLoggedIn() {
        scope.launch {
            // A null user is skipped, so nothing is emitted.
            userManagerLazy.get().fetchUser(false)?.let {
                authChannel.emit(it)
            }
        }
    }

    override fun onLoggedOut() = Unit
}
