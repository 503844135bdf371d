/*
 * Pipeline step that takes a User, sends it to the store in an UpdateUser intent, and then asks
 * the delegate's loadingDelegate to load the dashboard with the same context.
 */
package live.sollevel.dashboard.domain.store

import com.dravotra.core.auth.User
import mvi.MiddlewareContext

class DashboardLoadingUserStep(
    private val context: MiddlewareContext<
            *,
            DashboardStore.Action,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >,
    private val middleware: DashboardLoadingDelegate
) : suspend (User) -> Unit {

    override suspend fun invoke(input: User) {
        // The UpdateUser intent is sent before loadDashboard is called.
        context.intent(
            DashboardStoreFactory.DashboardIntent.UpdateUser(
                input
            )
        )

        middleware.loadingDelegate.loadDashboard(context)
    }
}
