package live.boosty.domain.search.store

import app.analytics.EventTracker
import app.analytics.EventTracker.Event
import androidx.paging.PagingSource
import kotlin.jvm.internal.Ref
import live.boosty.domain.search.store.SearchStore.SearchAction
import live.boosty.domain.search.store.SearchStore.SearchLabel
import live.boosty.domain.search.store.SearchStore.SearchLabel.QuerySubmitted
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage.ResetSearchResults
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage.ShowEmptyResults
import live.sollevel.models.domain.dashboard.Blog
import mvi.StoreContext

class SearchQuerySubmitCoroutine(
    private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>,
    // Holds the paging source currently serving the search results
    private val queryResult: Ref.ObjectRef<PagingSource<String, Blog>?>
) {
    suspend fun execute(query: String) {
        // An empty query returns here, with no tracking, reset, label or invalidation.
        if (query.isEmpty()) {
            return store.dispatch(ShowEmptyResults)
        }
        EventTracker.track(
            Event(
                eventAction = "click",
                eventCategory = "primary_button",
                eventLabel = "search_page",
                uiDetails = query,
            ),
            "vkpl-myTracker",
        )
        // Old results are cleared and the label emitted before invalidation, so the next load
        // starts from empty.
        store.dispatch(ResetSearchResults)
        store.emitLabel(QuerySubmitted)
        // Invalidating tells the pager to replace this source; a null reference means there is no
        // source yet, so nothing happens.
        queryResult.element?.invalidate()
    }
}
