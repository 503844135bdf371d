/*
 * Feeds live stream blogs into the IndexedPagingSource base by supplying its four hooks: remote
 * pages come from listStreams with the current filter tag, while local reads and writes go to the
 * liveStreamDao cache by offset.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import result.Result
import streamfilters.StreamFiltersRepository

class LiveStreamsPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: PublicVideoStream,
    private val streamFiltersRepository: StreamFiltersRepository
):IndexedPagingSource<PublicStreamBlog>(
    cacheProvider, 50, TAG = "LiveStream"){

    override suspend fun loadRemote(offset: Int, pageSize: Int): Result<List<PublicStreamBlog>, Throwable?> {
        // Read on every remote load, so a filter change applies to the next page fetched rather
        // than being fixed when the source is built.
        val filter = streamFiltersRepository.currentFilter()
        return when (val result =  api.listStreams(count = pageSize, offset = offset, tag = filter.value)) {
            is Result.Success -> {
                // Keeps only the stream blog list from the response envelope; a Failure passes
                // through unchanged with its throwable.
                Result.Success(result.value.data.streamBlogs)
            }
            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun insertLocal(list: List<PublicStreamBlog>, offset: Int) {
        cacheProvider.liveStreamDao().insertStreams(list, offset)
    }

    override suspend fun loadLocal(offset: Int, pageSize: Int): List<PublicStreamBlog> {
        return cacheProvider.liveStreamDao().loadStreams(offset, pageSize)
    }

    override suspend fun updateLocal(list: List<PublicStreamBlog>, offset: Int) {
        cacheProvider.liveStreamDao().updateStreams(list, offset)
    }
}
