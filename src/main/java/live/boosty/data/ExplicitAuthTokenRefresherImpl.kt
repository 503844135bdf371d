/*
 * Implements TokenRefresher by launching a user reload on a background scope and returning null at
 * once, without waiting for it; once loadUser returns, a call on the main dispatcher receives modo
 * and a d value built from "MultiStack".
 */
package live.boosty.data

import auth.TokenRefresher
import com.dravotra.coroutines.DispatchersProvider
import gl.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dravotra.core.auth.UserManager
import w5.f_2
import x5.d

/**
 * This class invokes user fetch in the background and returns no token immediately
 */
internal class ExplicitAuthTokenRefresherImpl(
    private val userManager: UserManager,
    private val dispatchersProvider: DispatchersProvider,
    private val modo: f_2,
) : TokenRefresher {

    private val scope = CoroutineScope(dispatchersProvider.background())

    override fun refreshToken(): String? {
        scope.launch {
            userManager.loadUser()
            // Runs only after loadUser returns.
            withContext(dispatchersProvider.main()) {
                tl.a_2.T0(modo, d("MultiStack", a_2.a, 0))
            }
        }
        // Returned before the launched work finishes, so this method never yields a token.
        return null
    }

}
