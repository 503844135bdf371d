/*
 * Turns each recent-releases result from a flow into a store intent sent through the executor. A
 * success carries its category list into RecentReleasesLoaded, and a failure becomes BlockFailed
 * tagged with the RECENT_RELEASES block type plus its error.
 */
package live.boosty.domain.dashboard.store

import live.vkplay.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import result.Result

class RecentReleasesCollector(
    private val executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Intent, DashboardStore.Effect>
) : FlowCollector<Result<List<Category>, FullScreenError>> {
    override suspend fun emit(value: Result<List<Category>, FullScreenError>) {
        if (value is Result.Success<List<Category>>) {
            val data = value.data
            executor.dispatch(BackClickListener.Intent.RecentReleasesLoaded(data))
        }
        // Checked separately from the success branch, so a value that is neither kind dispatches
        // nothing.
        if (value is Result.Failure<FullScreenError>) {
            val data = value.data
            executor.dispatch(BackClickListener.Intent.BlockFailed(
            DashboardBlock.Type.RECENT_RELEASES,
            data))
        }
    }
}
