package app.session

import app.auth.ExplicitAuthTokenRefresher
import app.auth.SessionManager
import com.dravotra.coroutines.DispatchersProvider
import com.github.terrakok.modo.Modo
import kotlinx.coroutines.runBlocking

/**
 * What the token provider calls once the server refuses the refresh token of a signed-in user: [refreshToken] signs
 * the user out and shows the main screens again. Blocks the calling thread until both are done.
 */
class ExplicitAuthTokenRefresherImpl(
    val userManager: SessionManager,
    val dispatchersProvider: DispatchersProvider,
    val router: Modo,
) : ExplicitAuthTokenRefresher {

    override fun refresh() = runBlocking { refreshToken() }
}
