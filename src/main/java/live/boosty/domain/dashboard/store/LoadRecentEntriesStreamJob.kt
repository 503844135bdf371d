/*
 * Suspending job that triggers a load on the delegate's recent entries stream source.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope

class LoadRecentEntriesStreamJob(
    private val delegate: DashboardLoadingDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.recentEntriesStreamSource.load()
    }
}
