package app.session

import app.auth.ExplicitAuthTokenRefresher
import app.auth.SessionManager
import com.dravotra.coroutines.DispatchersProvider
import com.github.terrakok.modo.Modo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the token provider calls once the server refuses the refresh token of a signed-in user: [refreshToken] signs
 * the user out and shows the main screens again. Runs in the background and returns at once, as the token provider
 * calls it holding its lock on a network thread, and the screens wait for the main thread.
 */
class ExplicitAuthTokenRefresherImpl(
    val userManager: SessionManager,
    val dispatchersProvider: DispatchersProvider,
    val router: Modo,
) : ExplicitAuthTokenRefresher {

    private val scope = CoroutineScope(dispatchersProvider.io())

    override fun refresh() {
        scope.launch { refreshToken() }
    }
}
