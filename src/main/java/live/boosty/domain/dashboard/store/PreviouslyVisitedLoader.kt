/*
 * Restarts the previously-visited load: it cancels the earlier job, then either launches a new
 * collection and stores its job on the delegate, or sends an empty list.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.launch

internal class PreviouslyVisitedLoader(
    private val delegate: DashboardLoadingDelegate,
    private val executor: SuspendDelegationExecutor<
        *,
        *,
        DashboardStore.State,
        DashboardMessages.Message,
        DashboardStore.Effect,
    >,
) {

    suspend operator fun invoke() {
        // The cancel runs before the auth check, so even an unauthorised call stops an older load
        // from sending stale results.
        delegate.loadPreviouslyVisitedJob?.cancel()

        val isAuthorised = delegate.userManager.checkAuth(showAuthDialogIfNeeded = false)
        if (isAuthorised != null) {
            // invoke returns once the job is launched, and the results arrive later through
            // PreviouslyVisitedCollector.
            delegate.loadPreviouslyVisitedJob = executor.scope.launch {
                delegate.loadPreviouslyVisited().collect(PreviouslyVisitedCollector(executor))
            }
        } else {
            executor.send(DashboardMessages.Message.PreviouslyVisitedLoaded(items = emptyList()))
        }
    }
}
