/*
 * Suspending job that triggers a load on the delegate's categories source when invoked.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope

class LoadCategoriesJob(
    private val delegate: DashboardLoadingDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.categoriesSource.load()
    }
}
