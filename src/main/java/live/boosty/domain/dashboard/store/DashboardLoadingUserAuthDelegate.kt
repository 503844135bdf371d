/*
 * Sends the same Unit signal on the auth status flow for both login and logout, so observers learn
 * only that the auth state changed, not which way.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import status.DashboardLoadingUserAuthStatusObservable
import com.dravotra.coroutines.DispatchersProvider
import user.UserListener

class DashboardLoadingUserAuthDelegate(private val statusObservable: DashboardLoadingUserAuthStatusObservable, dispatchersProvider: DispatchersProvider) : UserListener {

    private val scope = CoroutineScope(dispatchersProvider.background())

    override fun onLoggedIn() {
        // Launching the emit lets the callback return at once instead of suspending until
        // collectors take the value.
        scope.launch {
            statusObservable.statusFlow().emit(Unit)
        }
    }

    override fun onLoggedOut() {
        scope.launch {
            statusObservable.statusFlow().emit(Unit)
        }
    }

}
