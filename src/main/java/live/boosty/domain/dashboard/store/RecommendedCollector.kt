/*
 * Turns each recommended-blogs result from a flow into a store intent sent through the executor. A
 * success passes its blog list as RecommendedLoaded, and a failure becomes BlockFailed tagged with
 * the RECOMMENDED block type and its error.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardBlock
import result.Result

class RecommendedCollector(
    private val executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Intent, DashboardStore.Effect>
) : FlowCollector<Result<List<Blog>, FullScreenError>> {
    override suspend fun emit(value: Result<List<Blog>, FullScreenError>) {
        if (value is Result.Success<List<Blog>>) {
            val data = value.data
            executor.dispatch(BackClickListener.Intent.RecommendedLoaded(data))
        }
        // Independent of the success check; a value of neither kind sends no intent.
        if (value is Result.Failure<FullScreenError>) {
            val data = value.data
            executor.dispatch(BackClickListener.Intent.BlockFailed(
            DashboardBlock.Type.RECOMMENDED,
            data))
        }
    }
}
