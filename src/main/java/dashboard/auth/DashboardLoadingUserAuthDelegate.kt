/*
 * Relays both login and logout callbacks into one shared flow as Unit, so collectors learn only
 * that authentication changed, not which way.
 */
package dashboard.auth

import app.config2.ConfigProvider
import app.dashboard.categories.SharedFlowProvider
import v2.UserListener as LifecycleCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardLoadingUserAuthDelegate(
    private val dashboardLoadingUserAuthStatusObservable: SharedFlowProvider,
    dispatchersProvider: ConfigProvider
) : LifecycleCallbacks {

    private val scope = CoroutineScope(dispatchersProvider.getReporter())

    override fun onLoggedIn() {
        // Emitting inside a launched coroutine keeps the callback non-suspending, and the scope
        // runs on the dispatcher from getReporter.
        scope.launch {
            dashboardLoadingUserAuthStatusObservable.getFlow().emit(Unit)
        }
    }

    override fun onLoggedOut() {
        scope.launch {
            dashboardLoadingUserAuthStatusObservable.getFlow().emit(Unit)
        }
    }
}
