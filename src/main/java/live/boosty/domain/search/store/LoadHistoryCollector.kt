/*
 * Writes each combined history list into store state as an UpdateHistory message, then completes
 * the delegate's Job so that a waiting page impression can go ahead.
 */
package live.boosty.domain.search.store

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.search.SearchBlock
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadHistoryCollector(
    private val emitter: StoreContext<*, in SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
    private val delegate: LoadHistoryDelegate
) : FlowCollector<List<SearchBlock>> {
    override suspend fun emit(value: List<SearchBlock>) {
        emitter.dispatch(SearchStoreDependencies.SearchStoreMessage.UpdateHistory(value))
        // Only the first emission changes the Job. On later emissions the Job is already complete
        // and this call returns false.
        delegate.scope.complete()
    }
}
