/*
 * Pages recent release categories for an IndexedPagingSource: the local hooks delegate to the
 * recent-releases cache DAO by offset, and remote pages come from the public stream API.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result

class RecentReleasesPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: PublicVideoStream
) : IndexedPagingSource<CategoryBasicDto>(cacheProvider, 90, "PagedRecentReleases") {
    override suspend fun loadLocal(offset: Int, limit: Int) = cacheProvider.pagedRecentReleasesDao()
        .loadCategories(offset, limit)

    override suspend fun updateLocal(
        list: List<CategoryBasicDto>,
        offset: Int
    ) = cacheProvider.pagedRecentReleasesDao()
        .updatePagedCategories(list, offset)

    override suspend fun insertLocal(
        list: List<CategoryBasicDto>,
        offset: Int
    ) = cacheProvider.pagedRecentReleasesDao()
        .insertPagedCategories(list, offset)

    /**
     * No filter is applied here; size goes before start, a success is narrowed to its categories
     * list, and a failure passes through unchanged.
     */
    override suspend fun loadRemote(start: Int, size: Int) =
        when (val result = api.listNewReleases(size, start)) {
            is Result.Success -> Result.Success(result.value.data.categories)
            is Result.Failure -> result
        }
}
