/*
 * Suspending job that triggers a load on the delegate's recommended stream source.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope

class LoadRecommendedStreamJob(
    private val delegate: DashboardLoadingDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.recommendedStreamSource.load()
    }
}
