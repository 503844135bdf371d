package delegate

import app.mappers.toDomainCategory
import app.model.CategoryApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory.SearchCategoryResult
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

private typealias Context = StoreContext<SearchCategoryStore.Intent, *, SearchCategoryStore.State, SearchCategoryResult, SearchCategoryStore.Label>

class SearchCategoriesDelegate(
    private val categoryApi: CategoryApi
) : SearchCategoryEffect, SearchCategoryReducer {

    private var searchJob: Job? = null

    override suspend fun processEvent(
        context: Context,
        event: SearchCategoryStore.Event,
    ) {
        if (event == SearchCategoryStore.Event.Load) {
            // Load searches with no query.
            searchCategories(context, query = null)
        }
    }

    override suspend fun handleIntent(context: Context, intent: SearchCategoryStore.Intent) {
        executeIntent(intent, context)
    }

    private suspend fun executeIntent(intent: SearchCategoryStore.Intent, context: Context) {
        when (intent) {
            is SearchCategoryStore.Intent.Search -> {
                // The query is stored before searching so a later Refresh repeats it.
                context.publish(SearchCategoryResult.QueryUpdated(intent.query))
                searchCategories(context, intent.query)
            }
            is SearchCategoryStore.Intent.Refresh -> {
                searchCategories(context, context.state().query)
            }
            else -> Unit
        }
    }

    private suspend fun searchCategories(context: Context, query: String?) {
        // Loading is shown and any earlier error cleared before the request starts, so a retry
        // never keeps showing the old error.
        context.publish(SearchCategoryResult.LoadingUpdated())
        context.publish(SearchCategoryResult.ErrorUpdated(null))

        // Cancelling the previous search keeps a slower, older response from overwriting results
        // for a newer query.
        searchJob?.cancel()
        searchJob = context.scope.launch {
            val result = categoryApi.searchCategories(query)
            if (result is Result.Success) {
                // Items that map to null are dropped, and any type other than "irl" or "game" ends
                // up in neither list.
                val categoryList = result.value.data.mapNotNull { it.toDomainCategory(null) }
                context.publish(
                    SearchCategoryResult.CategoriesUpdated(
                        categoryList.filter { it.type == "irl" },
                        categoryList.filter { it.type == "game" }
                    )
                )
            }
            if (result is Result.Failure) {
                context.publish(SearchCategoryResult.ErrorUpdated(FullScreenError.RetryError))
            }
        }
    }
}
