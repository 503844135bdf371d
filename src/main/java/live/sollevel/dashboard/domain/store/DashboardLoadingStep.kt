/*
 * Pipeline step that ignores its Unit input and asks the delegate's loadingDelegate to load the
 * dashboard with the context held by this step.
 */
package live.sollevel.dashboard.domain.store

import mvi.MiddlewareContext

class DashboardLoadingStep(
    private val context: MiddlewareContext<
            *,
            DashboardStore.Action,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >,
    private val middleware: DashboardLoadingDelegate
) : suspend (Unit) -> Unit {

    override suspend fun invoke(input: Unit) {
        middleware.loadingDelegate.loadDashboard(context)
    }
}
