/*
 * Handles one debounced query: an empty query shows empty results and keeps the current source,
 * while any other query is tracked, clears the old results, announces the request and invalidates
 * the latest paging source so the pager rebuilds it with that query.
 */
package live.boosty.domain.search.store

import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage
import androidx.paging.PagingSource
import app.analytics.EventTracker
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlin.jvm.internal.Ref
import live.sollevel.models.domain.category.Category

class SearchQueryCoroutine(
    private val context: StoreContext<*, in SearchStore.SearchAction, SearchStore.State, SearchStoreMessage, SearchStore.SearchLabel>,
    private val categoryResult: Ref.ObjectRef<PagingSource<String, Category>>,
) {
    suspend fun run(query: String) {
        if (query.isEmpty()) {
            context.dispatch(SearchStoreMessage.ShowEmptyResults.INSTANCE)
            return
        }
        EventTracker.trackEvent(
            EventTracker.Event("click", "primary_button", "search_page", query, null, null, null, null, 240),
            "vkpl-myTracker",
        )
        context.dispatch(SearchStoreMessage.ResetSearchResults.INSTANCE)
        context.publish(SearchStore.SearchLabel.SearchRequested)
        val source = categoryResult.element
        // The element is null until the pager has created its first source, and that first source
        // already reads the latest query.
        if (source != null) {
            source.invalidate()
        }
    }
}
