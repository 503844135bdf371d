package app.auth

import app.config2.ConfigProvider
import app.user.LifecycleCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AuthChannelUserDelegate(
    private val userManagerLazy: ag.a_2<SessionManager>,
    private val authChannel: UserEventSource,
    dispatchersProvider: ConfigProvider
) : LifecycleCallbacks {

    private val scope: CoroutineScope = CoroutineScope(dispatchersProvider.getSettings())
    override fun onLoggedIn() {
        // Runs on its own scope, so onLoggedIn returns before the user fetch finishes.
        scope.launch {
            // A null user emits nothing.
            userManagerLazy.get().fetchUser(false)?.let {
                authChannel.emit(it)
            }
        }
    }

    override fun onLoggedOut() = Unit
}
