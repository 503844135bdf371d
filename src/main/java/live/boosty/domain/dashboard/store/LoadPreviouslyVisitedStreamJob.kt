/*
 * Suspending job that triggers a load on the delegate's previously visited stream source.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope

class LoadPreviouslyVisitedStreamJob(
    private val delegate: DashboardLoadingDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.previouslyVisitedStreamSource.load()
    }
}
