/*
 * Gets pages of categories from the catalog API, narrowed by the current stream filter, and keeps
 * them in a local cache DAO keyed by offset. It overrides IndexedPagingSource's remote load and
 * its local load, insert and update methods.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result
import streamfilters.StreamFiltersRepository

class FollowedCategoriesPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: PublicVideoStream,
    private val streamFiltersRepository: StreamFiltersRepository,
) : IndexedPagingSource<PublicVideoStream.Category>(
    cacheProvider,
    90,
    "PagedFollowedCategory",
) {

    /**
     * The filter is read again on each call, so a filter change affects only pages loaded after
     * it. A Failure is passed back unchanged.
     */
    override suspend fun loadRemote(offset: Int, limit: Int): Result<List<PublicVideoStream.Category>> {
        // The API takes the two paging values in the opposite order.
        return when (val result = api.listFollowedCategories(limit, offset, streamFiltersRepository.currentFilter().value)) {
            is Result.Success -> {
                // Any payload other than Categories throws ClassCastException here instead of
                // returning a Failure.
                Result.Success((result.value.data as PublicVideoStream.Categories).categories)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadLocal(offset: Int, limit: Int): List<PublicVideoStream.Category> {
        return cacheProvider.pagedFollowedCategoryDao().loadCategories(offset, limit)
    }

    /**
     * Insert and update both place the list at the given offset, matching how loadLocal reads it
     * back.
     */
    override suspend fun insertLocal(list: List<PublicVideoStream.Category>, offset: Int) {
        cacheProvider.pagedFollowedCategoryDao().insertPagedFollowedCategories(list, offset)
    }

    override suspend fun updateLocal(list: List<PublicVideoStream.Category>, offset: Int) {
        cacheProvider.pagedFollowedCategoryDao().updatePagedFollowedCategories(list, offset)
    }
}
