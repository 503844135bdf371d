/*
 * Passes live-block load results to the dashboard store through the executor: Success sends its
 * blog list, even if empty, in LiveLoaded, and Failure becomes BlockFailed with the LIVE type
 * attached.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardBlock
import result.Result

internal class LiveCollector(
    private val executor: SuspendDelegationExecutor<
        *,
        *,
        DashboardStore.State,
        DashboardMessages.Message,
        DashboardStore.Effect,
    >,
) : FlowCollector<Result<List<Blog>, FullScreenError>> {

    override suspend fun emit(result: Result<List<Blog>, FullScreenError>) {
        if (result is Result.Success) {
            executor.send(DashboardMessages.Message.LiveLoaded(result.value))
        }
        // The type tag is what sets this error apart, because the other collectors send the same
        // BlockFailed message.
        if (result is Result.Failure) {
            executor.send(
                DashboardMessages.Message.BlockFailed(
                    type = DashboardBlock.Type.LIVE,
                    error = result.error,
                ),
            )
        }
    }
}
