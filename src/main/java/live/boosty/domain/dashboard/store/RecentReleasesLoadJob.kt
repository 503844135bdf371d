/*
 * Feeds every result from the delegate's recent-releases flow to the executor through a
 * RecentReleasesCollector.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope

class RecentReleasesLoadJob(
    private val delegate: DashboardLoadingDelegate,
    private val executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Intent, DashboardStore.Effect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the observed flow completes or the coroutine is cancelled.
        delegate.recentReleasesSource.observe().collect(RecentReleasesCollector(executor))
    }
}
