/*
 * Reloads the categories source on the executor's own scope and turns each emission into a reducer
 * status. Success becomes Loaded with its value, and Failure becomes Error tagged CATEGORIES.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.DashboardBlock
import result.Result

internal class ObserveCategoriesLauncher(
    private val delegate: DashboardLoadingDelegate,
    private val executor: SuspendDelegationExecutor<*, *, DashboardStore.State, DashboardReducer.Status, DashboardStore.Effect>,
) {
    operator fun invoke() = with(delegate) {
        // Cancelling the stored job before replacing it means repeated calls leave at most one
        // collector running.
        loadRecommendedJob?.cancel()
        loadRecommendedJob = executor.scope.launch {
            categoriesSource.load().collect { result ->
                if (result is Result.Success) {
                    executor.dispatch(
                        DashboardReducer.Status.Loaded(result.value)
                    )
                }
                // Success and Failure are checked separately, so a result that is neither
                // dispatches nothing.
                if (result is Result.Failure) {
                    executor.dispatch(
                        DashboardReducer.Status.Error(DashboardBlock.Type.CATEGORIES, result.error)
                    )
                }
            }
        }
    }
}
