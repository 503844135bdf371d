/*
 * Suspending job that asks the delegate's categories source to reload rather than load.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.CoroutineScope

class ReloadCategoriesJob(
    private val delegate: DashboardLoadingDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.categoriesSource.reload()
    }
}
