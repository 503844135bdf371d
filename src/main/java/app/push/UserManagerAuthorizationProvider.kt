package app.push

import app.auth.SessionManager
import kotlinx.coroutines.runBlocking

internal class UserManagerAuthorizationProvider(
    private val userManager: SessionManager
) : AuthorizationProvider {

    // Blocks the calling thread until the current user is resolved.
    override val isAuthorized: Boolean
        get() = runBlocking {
            // Authorized exactly when fetchUser(false) returns a non-null user.
            userManager.fetchUser(false) != null
        }
}
