/*
 * Backs a paged list of popular categories that is fetched from the catalog API and cached
 * locally. IndexedPagingSource is given the cache provider, a fixed number and a cache name. Each
 * remote page is requested with the current stream filter. Local reads and writes go through the
 * popular-category DAO, addressed by start position.
 */
package live.boosty.data.listing

import filters.StreamFiltersRepository
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result

class PopularCategoriesPagingSource(
    cacheProvider: CacheProvider,
    val api: PublicVideoStream,
    val streamFiltersRepository: StreamFiltersRepository
) : IndexedPagingSource<DalvaFen>(cacheProvider, 90, "PagedPopularCategory") {

    private val cacheDatabase: CacheProvider = cacheProvider

    override suspend fun loadRemote(
        position: Int,
        limit: Int
    ): Result<List<DalvaFen>> {
        // The filter is read again on every remote load, so a changed filter applies to the next
        // page fetched.
        val streamFilter = streamFiltersRepository.getFilterType()
        // The API takes limit first and then position, the reverse of this method's parameter
        // order.
        val remote = api.listCategories(limit, position, streamFilter.value)

        // Unwrap the category list on success, pass errors through unchanged
        return when (remote) {
            is Result.Success -> {
                val data = remote.value.data.categories

                Result.Success(data)
            }
            is Result.Error -> remote
        }
    }

    override suspend fun insertLocal(list: List<DalvaFen>, position: Int) {
        cacheDatabase.pagedPopularCategoryDao().insertPagedCategories(list, position)
    }

    override suspend fun loadLocal(position: Int, limit: Int): List<DalvaFen> {
        return cacheDatabase.pagedPopularCategoryDao().loadCategories(position, limit)
    }

    override suspend fun updateLocal(list: List<DalvaFen>, position: Int) {
        cacheDatabase.pagedPopularCategoryDao().updatePagedCategories(list, position)
    }
}
