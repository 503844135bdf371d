/*
 * Pipeline step that takes an optional string and, when it is not null or empty, passes the
 * current state's blocks and the delegate's deeplink repository to the delegate's
 * dispatchBlockEffect.
 */
package live.sollevel.dashboard.domain.store

import live.sollevel.models.domain.dashboard.DashboardBlock
import mvi.MiddlewareContext

class DashboardLoadingBlocksStep(
    private val context: MiddlewareContext<
            *,
            DashboardStore.Action,
            DashboardStore.State,
            DashboardStoreFactory.DashboardIntent,
            DashboardStore.Effect
            >,
    private val middleware: DashboardLoadingDelegate
) : suspend (String?) -> Unit
{
    override suspend fun invoke(input: String?) {

        // A null or empty input ends the step without reading state or calling the delegate.
        if (!input.isNullOrEmpty()) {
            // Blocks are read from state when the step runs, not when it is built.
            val blocks: List<DashboardBlock> =
                context.getState().blocks

            middleware.dispatchBlockEffect(
                blocks,
                context,
                middleware.dashboardDeeplinkRepository,
                input
            )
        }
    }
}
