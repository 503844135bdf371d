/*
 * Drives the category search: queries go into a replayed shared flow, a Pager builds each
 * PagingSource from the latest query, and an AsyncPagingDataDiffer holds the loaded blocks the
 * store reads. On Init it starts the pager collector and the load-state observer in the store
 * scope, then routes debounced queries to SearchQueryCoroutine, which invalidates the current
 * source so the pager reloads with the new query. Intents reset errors, re-run the last query,
 * push new queries and let paging load around shown items.
 */
package live.boosty.domain.search.store

import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ListUpdateCallback
import app.config2.ConfigProvider
import app.coroutines.startCoroutineAt
import app.flowutil.ViewFinder
import app.search.flow.SearchCategoryQueryMapper
import search.CategorySearchSourceFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import search2.SearchBlockDiffCallback
import app.ui.createDiffItemCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.category.Category

class SearchCategoryQueryDelegate(
    private val pagingCategorySourceFactory: CategorySearchSourceFactory,
    dispatchersProvider: ConfigProvider,
) : SearchStoreIntentExecutor, SearchStoreActionExecutor {

    /**
     * replay = 1 keeps the latest query readable from replayCache, which both the pager factory
     * and Clear rely on; before the first query the factory passes an empty query.
     */
    private val searchQueryState = MutableSharedFlow<String>(replay = 1)
    /**
     * Change callbacks are discarded; the store reads results through snapshot(), itemCount and
     * loadStateFlow instead.
     */
    val blocks = AsyncPagingDataDiffer<SearchBlock>(
        diffCallback = createDiffItemCallback(SearchBlockDiffCallback.INSTANCE),
        updateCallback = EmptyListUpdateCallback(),
        mainDispatcher = dispatchersProvider.reporter,
        workerDispatcher = dispatchersProvider.reporter,
    )

    override suspend fun executeAction(
        context: StoreContext<*, in SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        action: SearchStore.SearchAction,
    ) {
        when (action) {
            SearchStore.SearchAction.Init -> {
                // Holds the most recent PagingSource the pager created, so SearchQueryCoroutine
                // can invalidate it when the query changes.
                val categoryResult = Ref.ObjectRef<PagingSource<String, Category>>()
                val pager = Pager(
                    config = PagingConfig(
                        pageSize = 50,
                        prefetchDistance = 2,
                    ),
                ) {
                    // Runs for every new source, including after each invalidation, so the fresh
                    // source is built from whichever query was last emitted.
                    pagingCategorySourceFactory.create(query = searchQueryState.replayCache.firstOrNull().orEmpty()).apply {
                        categoryResult.element = this
                    }
                }
                startCoroutineAt(context.scope, coroutine = { CategoryLoadCoroutine(this@SearchCategoryQueryDelegate, pager).run() })
                startCoroutineAt(context.scope, coroutine = { LoadStateObserverLauncher(this@SearchCategoryQueryDelegate, context).run() })

                val source = ViewFinder.debounce(searchQueryState, 500)
                ViewFinder.collectOn(
                    SearchCategoryQueryMapper(source),
                    SearchQueryCoroutine(context, categoryResult)::run,
                )
            }

            else -> {}
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in SearchStore.SearchIntent, *, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        intent: SearchStore.SearchIntent,
    ) {
        when (intent) {
            SearchStore.SearchIntent.Clear -> {
                context.dispatch(SearchStoreMessage.UpdateErrorCategory(null))
                // Re-emit the last query to run the search again
                val lastQuery = searchQueryState.replayCache.firstOrNull()
                // If no query was ever emitted, Clear only resets the error.
                if (lastQuery != null) {
                    searchQueryState.emit(lastQuery)
                }
            }

            is SearchStore.SearchIntent.ItemShown -> {
                val itemCount = blocks.itemCount
                // Indexes outside the loaded range, such as 50 or -1 with 50 items, are skipped
                // before reaching getItem.
                if (intent.index in 0 until itemCount) {
                    // Accessing the item lets paging load around it
                    blocks.getItem(intent.index)
                }
            }

            is SearchStore.SearchIntent.QueryChanged -> {
                // The query text is stored right away, while the search itself waits for the
                // debounce.
                context.dispatch(SearchStoreMessage.UpdateQuery(intent.query))
                searchQueryState.emit(intent.query)
            }

            else -> {}
        }
    }

    class EmptyListUpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}

        override fun onRemoved(position: Int, count: Int) {}

        override fun onMoved(fromPosition: Int, toPosition: Int) {}

        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
