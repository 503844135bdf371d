/*
 * Loads the search history and reports the search page impression. On the LoadHistory action, it
 * combines the blog and category history flows into one list of SearchBlock rows and collects that
 * list through LoadHistoryCollector, which updates state and completes the shared Job. The
 * ScreenShown intent suspends on that Job, so the impression is sent only after the first history
 * list has reached state.
 */
package live.boosty.domain.search.store

import app.subscription2.BlogActions
import app.subscription2.CategoryActions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import live.boosty.domain.search.SearchBlock
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.analytics.EventTracker

class LoadHistoryDelegate(
    private val blogHistory: BlogActions,
    private val categoryHistory: CategoryActions,
) : SearchStoreActionExecutor, SearchStoreIntentExecutor {

    // Completed once the history has been delivered; the page impression waits for it.
    val scope = Job()

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun executeAction(
        context: StoreContext<*, in SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        action: SearchStore.SearchAction,
    ) {
        if (action == SearchStore.SearchAction.LoadHistory) {
            val blogFlow = blogHistory.getScope()
            val categoryFlow = categoryHistory.getScope()
            // flatMapLatest restarts collection of the category flow for every new blog list. For
            // example, two categories and three blogs give five rows, with the categories first.
            val item = blogFlow.flatMapLatest { blogs ->
                categoryFlow.map { categories ->
                    categories.map { SearchBlock.CategoryItem(it) } + blogs.map { SearchBlock.Item(it) }
                }
            }
            // This suspends for as long as the combined flow keeps emitting.
            item.collect(LoadHistoryCollector(context, this))
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in SearchStore.SearchIntent, *, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        intent: SearchStore.SearchIntent,
    ) {
        when (intent) {
            SearchStore.SearchIntent.ScreenShown -> {
                // If no history list is ever delivered, this join never returns and no impression
                // is tracked.
                scope.join()
                val details = if (context.state.history.isNotEmpty()) {
                    "search_with_history"
                } else {
                    "search_without_history"
                }
                EventTracker.trackEvent(
                    EventTracker.Event(
                        "page_impression",
                        "page_impression", null, null,
                        details, null, null, null, null, null
                    ),
                    "vkpl-myTracker"
                )
            }

            else -> {
                return
            }
        }
    }

}
