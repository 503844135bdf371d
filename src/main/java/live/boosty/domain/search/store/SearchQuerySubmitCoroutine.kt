/*
 * Handles a submitted search query. An empty query only switches the store to empty results. Any
 * other query is tracked as a primary button click with the query text. Its old results are then
 * cleared, QuerySubmitted is published and the current paging source is invalidated so paging
 * loads again.
 */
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
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class SearchQuerySubmitCoroutine(
    private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>,
    // Holds the paging source currently serving the search results
    private val queryResult: Ref.ObjectRef<PagingSource<String, *>?>
) {
    suspend fun execute(query: String) {
        if (query.isEmpty()) {
            return store.dispatch(ShowEmptyResults.INSTANCE)
        }
        EventTracker.track(
            Event("click", "primary_button", "search_page", null, query, null, null, null, null, null),
            "vkpl-myTracker",
        )
        // Results are reset before the label and the invalidation, so old results are gone before
        // a reload can deliver new pages.
        store.dispatch(ResetSearchResults.INSTANCE)
        store.publish(QuerySubmitted)
        // A null element means no paging source is held yet, so nothing is invalidated.
        queryResult.element?.invalidate()
    }
}
