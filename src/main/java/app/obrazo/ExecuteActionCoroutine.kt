/*
 * Wires the paging pipeline for the store when invoked. It starts two child coroutines in the
 * given scope: one passes the differ's load states to PagingEventsObserver, and one turns loadMore
 * index requests into calls on LoadMoreRequestsObserver. invoke itself then suspends while
 * collecting blocksData. Each PagingData is cached in the store's scope and submitted to the
 * shared differ, and the load-more filters read that differ's itemCount.
 */
package app.obrazo

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Выполняет executeAction делегата [LoadZentaTraPagingDelegate], запускает подписки на потоки пагинации.
 */
internal class ExecuteActionCoroutine(
    private val delegate: LoadZentaTraPagingDelegate,
    private val action: StoreContext<*, in ZentaTraStore.ZentaTraAction, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch { CollectZentaTraCoroutine(delegate, action).run() }
        coroutineScope.launch { ObserveLoadMoreCoroutine(delegate).run() }
        // invoke does not return while this collection runs, and collectLatest cancels an
        // unfinished submitData when newer PagingData arrives.
        delegate.blocksData
            .cachedIn(action.scope)
            .collectLatest { ConsumeHiddenCategoryItemsCoroutine(delegate).run(it) }
    }

    class CollectZentaTraCoroutine(
        private val delegate: LoadZentaTraPagingDelegate,
        private val action: StoreContext<*, in ZentaTraStore.ZentaTraAction, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect>
    ) {

        suspend fun run() {
            // collectLatest abandons handling of a load state as soon as a newer one is emitted.
            delegate.differ.loadStateFlow.collectLatest(PagingEventsObserver(delegate, action))
        }
    }

    class ObserveLoadMoreCoroutine(private val delegate: LoadZentaTraPagingDelegate) {

        suspend fun run() {
            val requests = delegate.loadMoreRequests
            // Filtering runs before mapping, so the clamp only sees values that arrived while the
            // list had items, and distinctUntilChanged then suppresses repeats of the same clamped
            // index.
            val filtered = FilterLoadMoreRequestsFlow(requests, delegate)
            val mapped = MapLoadMoreRequestsFlow(filtered, delegate)
            mapped.distinctUntilChanged().collectLatest(LoadMoreRequestsObserver(delegate))
        }
    }

    class ConsumeHiddenCategoryItemsCoroutine(private val delegate: LoadZentaTraPagingDelegate) {

        suspend fun run(zentaTraItems: PagingData<HiddenCategoryItem>) {
            delegate.differ.submitData(zentaTraItems)
        }
    }
}
