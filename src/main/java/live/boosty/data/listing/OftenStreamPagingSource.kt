/*
 * Mirrors the live stream source but pages through listActiveStreams and caches into
 * pagedOftenStreamDao, so both lists share one paging base while keeping separate remote queries
 * and separate DAOs.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result
import streamfilters.StreamFiltersRepository

class OftenStreamPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: PublicVideoStream,
    private val streamFiltersRepository: StreamFiltersRepository
) : IndexedPagingSource<PublicStreamBlog>(cacheProvider, 50, TAG = "PagedOftenStream"){

    override suspend fun loadRemote(offset: Int, pageSize: Int): Result<List<PublicStreamBlog>, Throwable?> {
        // The filter tag is fetched on each call, as in the live source, so every page uses
        // whatever filter is current when it loads.
        val filter = streamFiltersRepository.currentFilter()
        return when (val result =  api.listActiveStreams(count = pageSize, offset = offset, tag = filter.value)) {
            is Result.Success -> Result.Success(result.value.data.streamBlogs)
            is Result.Failure -> result
        }
    }

    override suspend fun insertLocal(list: List<PublicStreamBlog>, offset: Int) {
        // Rows are stored together with their page offset; updateLocal below passes the offset the
        // same way when refreshing pages already cached.
        cacheProvider.pagedOftenStreamDao().insertStreams(list, offset)
    }

    override suspend fun loadLocal(offset: Int, pageSize: Int): List<PublicStreamBlog> {
        return cacheProvider.pagedOftenStreamDao().loadStreams(offset, pageSize)
    }

    override suspend fun updateLocal(list: List<PublicStreamBlog>, offset: Int) {
        cacheProvider.pagedOftenStreamDao().updateStreams(list, offset)
    }
}
