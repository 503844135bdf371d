package fenvolix.delegate

import androidx.paging.cachedIn
import c9.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

private class LoadFenvoLixActionLambda(
    private val delegate: LoadFenvoLixPagingDelegate,
    private val actionContext: StoreContext<*, FenvoLixStore.Action, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collector runs in its own coroutine so none blocks the others.
        scope.launch {
            // collectLatest cancels handling of an older load state when a newer one arrives.
            delegate.listDiffer.loadStateFlow.collectLatest(loadPage(delegate, actionContext))
        }
        scope.launch {
            // Load-more requests are only handled once the list has items
            val requests = LoadMoreRequestFilterFlow(delegate.flow, delegate)
            e_2.q(LoadMoreRequestTransformFlow(requests, delegate))
                .collectLatest(handlePageChange(delegate))
        }
        val flow = delegate.blocksData.cachedIn(actionContext.scope)
        // This collection suspends invoke until the scope is cancelled, so it must stay after both
        // launches.
        flow.collectLatest { data ->
            delegate.listDiffer.submitData(data)
        }
    }
}
