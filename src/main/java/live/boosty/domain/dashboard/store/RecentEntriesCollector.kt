/*
 * Serves as the collector for the recent entries stream, mapping each result to a status on the
 * executor so the dashboard state can show records or an error.
 */
package live.boosty.domain.dashboard.store

import live.vkplay.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.store.BackClickListener.Status
import live.sollevel.models.domain.record.Record
import result.Result

/**
 * loadRecentEntries creates one instance per launched job, so it is tied to that job's executor.
 */
internal class RecentEntriesCollector(
    private val executor: SuspendDelegationExecutor<*, *, DashboardStore.State, BackClickListener.Status, DashboardStore.Effect>
) : FlowCollector<Result<List<Record>, FullScreenError>> {
    override suspend fun emit(value: Result<List<Record>, FullScreenError>) {
        if (value is Result.Success) {
            executor.emit(Status.RecentEntriesLoaded(value.value))
        }
        if (value is Result.Failure) {
            // The error is tagged with the RECENT_ENTRIES block type alongside the FullScreenError
            // from the stream.
            executor.emit(Status.RecentEntriesError(DashboardBlock.Type.RECENT_ENTRIES, value.error))
        }
    }

}
