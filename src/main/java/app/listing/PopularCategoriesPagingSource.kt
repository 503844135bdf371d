/*
 * Loads popular categories page by page for BasePagingSource through getCategories. Each request
 * is tagged with the filter kind current at call time, and the response is reduced to its category
 * list on success or returned unchanged on failure.
 */
package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import result.Result as ApiResult
import app.paging.BasePagingSource
import live.sollevel.models.data.category.Category as CategoryRecord

class PopularCategoriesPagingSource(
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : BasePagingSource<CategoryRecord>(90) {

    override suspend fun loadRemote(limit: Int, offset: Int): ApiResult<List<CategoryRecord>, *> {
        // current filter value is sent along with the page request
        val streamType = streamFiltersRepository.toKind().value
        // No offset arithmetic happens here; offset and limit come straight from BasePagingSource,
        // and the filter is read anew for each page.
        return when (val result = api.getCategories(offset = offset, limit = limit, categoryType = streamType)) {
            is ApiResult.Failure -> result  // propagate failed response state
            is ApiResult.Success -> {
                val data = result.value.data
                ApiResult.Success(data.categories)
            }
        }
    }
}
