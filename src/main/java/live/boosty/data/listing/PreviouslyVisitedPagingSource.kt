/*
 * Backs a paged list of previously visited stream blogs, mirroring the popular-categories source.
 * Each remote page comes from the visits endpoint with the current stream filter. Cached pages are
 * read and written through the previously-visited DAO by start position, under a different fixed
 * number and cache name.
 */
package live.boosty.data.listing

import filters.StreamFiltersRepository
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result

class PreviouslyVisitedPagingSource(
    cacheProvider: CacheProvider,
    val api: PublicVideoStream,
    val streamFiltersRepository: StreamFiltersRepository
) : IndexedPagingSource<StreamBlog>(cacheProvider, 50, "PagedPreviouslyVisited") {

    private val cacheDatabase: CacheProvider = cacheProvider

    override suspend fun loadRemote(
        position: Int,
        limit: Int
    ): Result<List<StreamBlog>> {
        // The filter is fetched per call, so each page reflects the filter at that moment.
        val streamFilter = streamFiltersRepository.getFilterType()
        // Argument order here is limit, then position, which swaps the parameters above.
        val remote = api.listVisits(limit, position, streamFilter.value)

        // Unwrap the blog list on success, pass errors through unchanged
        return when (remote) {
            is Result.Success -> {
                val data = remote.value.data.streamBlogs

                Result.Success(data)
            }
            is Result.Error -> remote
        }
    }

    override suspend fun insertLocal(list: List<StreamBlog>, position: Int) {
        cacheDatabase.pagedPreviouslyVisitedDao().insertStreams(list, position)
    }

    override suspend fun loadLocal(position: Int, limit: Int): List<StreamBlog> {
        return cacheDatabase.pagedPreviouslyVisitedDao().loadStreams(position, limit)
    }

    override suspend fun updateLocal(list: List<StreamBlog>, position: Int) {
        cacheDatabase.pagedPreviouslyVisitedDao().updateStreams(list, position)
    }
}
