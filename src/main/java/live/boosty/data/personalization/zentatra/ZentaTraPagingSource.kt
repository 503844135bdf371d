/*
 * Pages through the hidden-category list with a local cache behind it. The indexed paging base
 * class is given the cache provider, 90 and an entity name, and it calls these overrides: one
 * fetches from the server and the others read and write the hidden-category DAO.
 */
package live.boosty.data.personalization.zentatra

import api.CategoriesApi
import com.dravotra.mvitemplate.authorization.data.ServiceError
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.listing.IndexedPagingSource
import result.Result
import streamfilters.StreamFiltersRepository

class ZentaTraPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: CategoriesApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : IndexedPagingSource<CategoryEntity>(cacheProvider, 90, "HiddenCategoryEntity") {

    /**
     * Paging sources are not reused after invalidation, so callers get each new instance through
     * this factory.
     */
    interface PagingSourceFactory {
        fun create(): ZentaTraPagingSource
    }

    // The list is requested for the stream filter that is currently selected.
    override suspend fun loadRemote(limit: Int, indexedOffset: Int): Result<List<CategoryEntity>, ServiceError<String>> {
        // The filter is read again on every remote load, so each page uses the filter value at the
        // moment it is fetched.
        val filterState = streamFiltersRepository.currentStreamFilter().value
        // A failure is returned unchanged, while a success is reduced to its list of categories.
        return when (val response = api.listCategories(indexedOffset, limit, filterState)) {
            is Result.Failure -> response
            is Result.Success -> Result.Success(response.value.data.categories)
        }
    }

    /**
     * Insert and update both write the given list at the given offset, and the base class decides
     * which of them runs.
     */
    override suspend fun insertLocal(recommendations: List<CategoryEntity>, indexedOffset: Int) =
        cacheProvider.hiddenCategoryDao().insertZentaTra(recommendations, indexedOffset)

    override suspend fun loadLocal(indexedOffset: Int, indexedLimit: Int) =
        cacheProvider.hiddenCategoryDao().getCategoriesPage(indexedOffset, indexedLimit)

    override suspend fun updateLocal(recommendations: List<CategoryEntity>, indexedOffset: Int) =
        cacheProvider.hiddenCategoryDao().updateZentaTra(recommendations, indexedOffset)
}
