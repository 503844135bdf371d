package live.boosty.domain.search.store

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
        // An empty query shows empty results and returns early, so no event is tracked and the
        // paging source is not invalidated.
        if (query.isEmpty()) {
            context.dispatch(SearchStoreMessage.ShowEmptyResults)
            return
        }
        EventTracker.trackEvent(
            event = EventTracker.Event(
                name = "click",
                uiType = "primary_button",
                pageType = "search_page",
                uiTitle = query,
            ),
            trackerId = "vkpl-myTracker",
        )
        context.dispatch(SearchStoreMessage.ResetSearchResults)
        context.publish(SearchStore.SearchLabel.SearchRequested)
        // This stays null until the pager has created a source. Invalidating makes the pager build
        // a new source, which reads the latest query.
        val source = categoryResult.element
        if (source != null) {
            source.invalidate()
        }
    }
}
