/*
 * After login, fetches the auth result on an IO-dispatcher coroutine from the lazily created
 * UserManager and sends it to AuthChannel. Logout does nothing.
 */
package live.boosty.domain

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.AuthResult
import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v2.UserListener

class AuthChannelUserDelegate @Inject constructor(
    private val userManagerLazy: dagger.Lazy<UserManager>,
    private val authChannel: AuthChannel,
    dispatchersProvider: DispatchersProvider
) : UserListener {

    private val scope = CoroutineScope(dispatchersProvider.io())


    override fun onLoggedIn() {
        scope.launch {
            // A null result sends nothing.
            userManagerLazy.get().getAuthResult(false)?.let { authResult: AuthResult ->
                authChannel.send(authResult)
            }
        }
    }

    override fun onLoggedOut() {
    }
}
