/*
 * Holds the search query stream and a paging differ, and connects them when the Init action runs.
 * A Pager builds each paging source from the latest replayed query, and its pages are submitted
 * into the differ. Every change in the differ's load state is turned into store messages by
 * ObserveLoadStateContinuation. Typed queries update the state and are emitted into queryFlow.
 * Debounced queries go to SearchQuerySubmitCoroutine along with a shared reference to the live
 * source. Intents only affect results after Init has started the collectors.
 */
package live.boosty.domain.search.store

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.recyclerview.widget.ListUpdateCallback
import com.dravotra.coroutines.DispatchersProvider
import search2.SearchBlockDiffCallback
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.boosty.domain.search.SearchBlock
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage as Message
import live.boosty.domain.search.store.SearchStore.SearchAction as Action
import live.boosty.domain.search.store.SearchStore.SearchIntent as Intent
import live.boosty.domain.search.store.SearchStore.SearchLabel as Label
import live.sollevel.models.domain.dashboard.Blog
import search.SearchRepositoryFactory
import app.ui.createDiffItemCallback

class SearchQueryDelegate(
    val pagingSourceFactory: SearchRepositoryFactory,
    dispatchers: DispatchersProvider
) : SearchStoreIntentExecutor, SearchStoreActionExecutor {

    /**
     * With replay = 1 the latest query stays readable through replayCache, both for the Pager
     * factory and for Retry and Clear. Before the first emission the cache is empty, so those
     * reads find no query.
     */
    val queryFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Nothing renders from this differ directly, and its update callback drops all diffs. Both
     * dispatchers are mainImmediate. Results are read through snapshot(), itemCount and getItem.
     */
    val pager = AsyncPagingDataDiffer<SearchBlock>(
        diffCallback = createDiffItemCallback(SearchBlockDiffCallback.INSTANCE),
        updateCallback = NoOpListUpdateCallback(),
        mainDispatcher = dispatchers.mainImmediate,
        workerDispatcher = dispatchers.mainImmediate
    )

    override suspend fun executeAction(c: StoreContext<*, in Action, SearchStore.State, Message, Label>, action: Action) {
        when (action) {
            Action.Init -> {
                // Source currently in use, invalidated when a new query arrives
                val pagingSource = Ref.ObjectRef<PagingSource<String, *>?>()

                // Each page holds 50 items. Reading an item within 2 of the loaded end asks for
                // the next page. For example, reading index 48 of 50 starts an append.
                val blogsPager = Pager(PagingConfig(pageSize = 50, prefetchDistance = 2)) {
                    pagingSourceFactory.create(queryFlow.replayCache.firstOrNull().orEmpty())
                        .also { pagingSource.element = it }
                }

                c.scope.launch {
                    // collectLatest drops a pending submit when a newer paging generation arrives.
                    // Each loaded value is wrapped as a SearchBlock.Item.
                    blogsPager.flow.collectLatest { data ->
                        pager.submitData(data.map { blog -> SearchBlock.Item(blog as Blog) })
                    }
                }

                c.scope.launch {
                    // A new continuation is built for each emission. collectLatest cancels a
                    // previous one that is still suspended.
                    pager.loadStateFlow.collectLatest { loadStates ->
                        ObserveLoadStateContinuation(this@SearchQueryDelegate, c)(loadStates)
                    }
                }
                // Suspends for as long as the scope lives, so the collectors above are launched
                // first. Only a query that stays unchanged for 500 ms invalidates the source. The
                // Pager then calls the factory again with the replayed query.
                // The submit step first resets the results (the tab leaves NONE), or empties them for a blank query.
                queryFlow.debounce(500L).map { query -> query.trim() }.collectLatest(SearchQuerySubmitCoroutine(c, pagingSource)::execute)
            }
            Action.RetryClick -> {
                // The error view's retry (SearchIntent.Retry): the failed search runs again, as on Clear.
                c.dispatch(Message.UpdateErrorChannel(null))
                // Re-emitting the stored query passes through the 500 ms debounce again. If no
                // query was ever emitted, nothing happens.
                queryFlow.replayCache.firstOrNull()?.let { query -> queryFlow.emit(query) }
            }
            else -> {}
        }
    }

    override suspend fun executeIntent(c: StoreContext<in Intent, *, SearchStore.State, Message, Label>, intent: Intent) {
        // Forwards to the overload that takes the intent first.
        executeIntent(intent, c)
    }

    suspend fun executeIntent(intent: Intent, c: StoreContext<in Intent, *, SearchStore.State, Message, Label>) {
        when (intent) {
            is Intent.QueryChanged -> {
                val query = intent.query
                // The state gets the raw text at once, so the field follows typing while the
                // search itself waits for the debounce.
                c.dispatch(Message.UpdateQuery(query))
                queryFlow.emit(query)
            }
            is Intent.ItemShown -> {
                val prevItemCount = pager.itemCount
                // Reading the item lets the differ load further pages
                if (intent.index in 0 until prevItemCount) pager.getItem(intent.index)
            }
            Intent.Clear -> {
                // The error is cleared first, so the error view is gone while the last query
                // reruns after the debounce.
                c.dispatch(Message.UpdateErrorChannel(null))
                queryFlow.replayCache.firstOrNull()?.let { query ->
                    queryFlow.emit(query)
                }
            }
            else -> {}
        }
    }

    /**
     * All four callbacks do nothing, because the store receives results from snapshots rather than
     * from list-change events.
     */
    class NoOpListUpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
