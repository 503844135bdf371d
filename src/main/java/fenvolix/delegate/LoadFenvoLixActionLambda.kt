/*
 * When invoked, links the paged list to the store. One coroutine forwards each list load state to
 * LoadStateHandler. Another filters load-more events, maps them through LoadMoreRequestFlow and
 * passes each new value to PageChangeHandler. The calling coroutine itself keeps submitting paging
 * data to listDiffer, so invoke suspends for as long as that flow runs.
 */
package fenvolix.delegate

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

private class LoadFenvoLixActionLambda(
    private val delegate: FenvoLixStoreImpl,
    private val actionContext: StoreContext<*, in FenvoLixStore.Action, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels a handler still running when a newer load state arrives.
            delegate.listDiffer.loadStateFlow.collectLatest { LoadStateHandler(delegate, actionContext)(it) }
        }
        scope.launch {
            // Load-more requests are only handled once the list has items
            val requests = LoadMoreRequestFilterFlow(delegate.loadMoreEvents, delegate)
            // Consecutive equal page requests are dropped, so repeating the same request triggers
            // no new handler.
            LoadMoreRequestFlow(requests, delegate).distinctUntilChanged()
                .collectLatest { PageChangeHandler(delegate)(it) }
        }
        // Caching in the store context's scope lets paging data survive re-collection within that
        // scope.
        val flow = delegate.blocksData.cachedIn(actionContext.scope)
        flow.collectLatest { data ->
            delegate.listDiffer.submitData(data)
        }
    }
}
