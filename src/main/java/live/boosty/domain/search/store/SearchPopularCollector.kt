/*
 * Feeds popular-blog results from a flow into the search store: each successful list is dispatched
 * to the executor as a PopularLoaded model, while failed results cause no dispatch.
 */
package live.boosty.domain.search.store

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.search.store.SearchReducer.SearchUiModel
import live.boosty.domain.search.store.SearchStore.Effect
import live.boosty.domain.search.store.SearchStore.SearchAction
import live.boosty.domain.search.store.SearchStore.Signal
import live.boosty.domain.search.store.SearchStore.State
import result.Result

class SearchPopularCollector(
    private val executor: SuspendDelegationExecutor<SearchAction, Signal, State, SearchUiModel, Effect>
) : FlowCollector<Result<List<Blog>, FullScreenError>> {

    override suspend fun emit(value: Result<List<Blog>, FullScreenError>) {
        // Only a Success carries a blog list, so a FullScreenError result is ignored by this
        // collector.
        if (value is Result.Success) {
            executor.dispatch(SearchUiModel.PopularLoaded(value.value))
        }
    }
}
