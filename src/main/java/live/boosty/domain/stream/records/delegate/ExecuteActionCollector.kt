/*
 * Wires three concurrent paths around one shared delegate: load states become store updates,
 * load-more indexes drive the differ, and each new PagingData is submitted to the differ.
 */
package live.boosty.domain.stream.records.delegate

import androidx.paging.cachedIn
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.stream.records.RecordsIntent
import live.sollevel.records.domain.RecordsStore

internal class ExecuteActionCollector(
    private val delegate: LoadRecordPagingDelegate,
    private val executor: SuspendDelegationExecutor<*, in RecordsStore.ViewEvent, RecordsStore.State, RecordsIntent.RecordsAction, RecordsStore.Effect>
) {
    suspend fun CoroutineScope.run() {
        launch {
            LoadStateCollector(delegate, executor).run()
        }

        launch {
            LoadMoreCollector(delegate).run()
        }

        // Collected in the calling coroutine after both launches, so run suspends until this
        // collection ends; collectLatest cancels the previous submit when newer data arrives.
        delegate.pagingData
            .cachedIn(executor.scope)
            .collectLatest { pagingData ->
                PagingDataSubmitter(delegate).submit(pagingData)
            }
    }
}
