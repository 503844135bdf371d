/*
 * Runs category search for a store: the Load action and the Search and Refresh intents all end in
 * searchCategories, which marks loading, clears any error and launches a request in the store
 * scope. Results reach the store only as dispatched SearchCategoryResult values. The searchJob
 * field is shared across calls, so each new search cancels the one still running.
 */
package delegate

import app.mappers.StreamMappersKt
import app.model.CategoryApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory.SearchCategoryResult
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

private typealias Context = StoreContext<*, *, SearchCategoryStore.State, SearchCategoryResult, SearchCategoryStore.Effect>

class SearchCategoriesDelegate(
    private val categoryApi: CategoryApi
) : SearchCategoryEffect, SearchCategoryReducer {

    // Holds the request in flight and is replaced on each search, so an earlier request can be
    // cancelled.
    private var searchJob: Job? = null

    override suspend fun executeAction(
        context: StoreContext<*, in SearchCategoryStore.Action, SearchCategoryStore.State, SearchCategoryResult, SearchCategoryStore.Effect>,
        action: SearchCategoryStore.Action,
    ) {
        if (action == SearchCategoryStore.Action.Load) {
            searchCategories(context, query = null)
        }
    }

    override suspend fun executeIntent(context: StoreContext<in SearchCategoryStore.Intent, *, SearchCategoryStore.State, SearchCategoryResult, SearchCategoryStore.Effect>, intent: SearchCategoryStore.Intent) {
        executeIntent(intent, context)
    }

    private suspend fun executeIntent(intent: SearchCategoryStore.Intent, context: Context) {
        when (intent) {
            is SearchCategoryStore.Intent.Search -> {
                // The query is stored first so that a later Refresh can repeat it from state.
                context.dispatch(SearchCategoryResult.UpdateQuery(intent.query))
                searchCategories(context, intent.query)
            }
            is SearchCategoryStore.Intent.Refresh -> {
                // Reuses whatever query the state holds, as last saved by a Search intent.
                searchCategories(context, context.state().query)
            }
            else -> Unit
        }
    }

    private suspend fun searchCategories(context: Context, query: String?) {
        context.dispatch(SearchCategoryResult.UpdateLoading())
        context.dispatch(SearchCategoryResult.UpdateError(null))

        // Cancelling before launching keeps an older response from overwriting the results for a
        // newer query.
        searchJob?.cancel()
        searchJob = context.scope.launch {
            val result = categoryApi.searchCategories(query)
            if (result is Result.Success) {
                // Items the mapper turns into null are dropped before the split.
                val categoryList = result.value.data.mapNotNull { StreamMappersKt.toDomainCategory(it, null) }
                context.dispatch(
                    SearchCategoryResult.UpdateCategories(
                        categoryList.filter { it.type == "irl" },
                        categoryList.filter { it.type == "game" }
                    )
                )
            }
            if (result is Result.Failure) {
                context.dispatch(SearchCategoryResult.UpdateError(FullScreenError.RetryError))
            }
        }
    }
}
