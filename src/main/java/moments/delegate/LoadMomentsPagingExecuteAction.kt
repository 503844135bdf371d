/*
 * Wires the paging pipeline for the moments store. It launches one coroutine that watches the
 * adapter's load states and another that turns filtered load-more requests into page indexes,
 * dropping consecutive duplicates. It then collects the block data itself.
 */
package moments.delegate

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.sollevel.moments.domain.moments.store.MomentsStore
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadMomentsPagingExecuteAction(private val handler: MomentsEffectHandler, private val context: StoreContext<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>) {

    suspend fun execute(scope: CoroutineScope) {

        // Follows the paging adapter's state flow
        scope.launch {
            handler.pagingAdapter.loadStateFlow.collectLatest(LoadStateObserver(handler, context)::onLoadState)
        }

        // Processes the requests sent to the delegate's request flow
        scope.launch {
            PageIndexMapper(LoadMoreFilter(handler.requestChannel, handler), handler).distinctUntilChanged()
                .collectLatest(LoadMoreRequestObserver(handler)::onPageIndex)
        }

        // This collection runs in the calling coroutine, so execute suspends here. The paging data
        // is cached in the store's scope, and collectLatest cancels an unfinished submit when a
        // newer paging generation arrives.
        handler.blocksData.cachedIn(context.scope).collectLatest {
            handler.pagingAdapter.submitData(it)
        }
    }

}
