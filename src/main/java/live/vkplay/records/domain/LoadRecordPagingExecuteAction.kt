/*
 * Runs record paging inside the caller's scope. One launched job maps pager load states to list
 * updates, and a second drives load-more requests. The calling coroutine feeds paging data to the
 * pager.
 */
package live.vkplay.records.domain

import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import records.paging.FilteredLoadFlow
import records.paging.MappedLoadFlow
import records.paging.ObserveLoadMoreCoroutine
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.records.domain.RecordsPagingExecutor
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.domain.RecordsStoreModule

internal class LoadRecordPagingExecuteAction(
    private val delegate: RecordsPagingExecutor,
    private val action: StoreContext<*, RecordsStore.Navigation, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
) {

    /**
     * Suspends while the data flow is collected; the two launched jobs belong to the same scope
     * and are cancelled with it.
     */
    suspend fun execute(scope: CoroutineScope) {
        scope.launch {
            loadRecordPagingFirstJob(
                delegate = delegate,
                action = action,
            )
        }
        scope.launch {
            loadRecordPagingEventsJob(delegate)
        }
        // action.config serves as the scope for cachedIn, so loaded pages are shared in that scope
        // rather than reloaded for each collector.
        val flowMap = delegate.blocksData.cachedIn(action.config)
        // collectLatest cancels submission of an older PagingData when a newer one arrives.
        flowMap.collectLatest(delegate.pager::submitData)
    }

    private suspend fun loadRecordPagingFirstJob(
        delegate: RecordsPagingExecutor,
        action: StoreContext<*, RecordsStore.Navigation, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
    ) {
        // One ObserveLoadStateJob is bound here and receives every load-state emission; a newer
        // state cancels an unfinished one.
        delegate.pager.loadStateFlow.collectLatest(ObserveLoadStateJob(delegate, action)::execute)
    }

    private suspend fun loadRecordPagingEventsJob(
        delegate: RecordsPagingExecutor,
    ) {
        val from = FilteredLoadFlow(delegate.pageRequests, delegate)
        val mapped = MappedLoadFlow(from, delegate)
        // distinctUntilChanged skips consecutive equal values, so a repeated load-more request is
        // not handled twice in a row.
        mapped.distinctUntilChanged().collectLatest(ObserveLoadMoreCoroutine(delegate)::execute)
    }
}
