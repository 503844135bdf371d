/*
 * Loads pages of stream blogs from the catalog API and caches them locally through the paged lamp
 * stream DAO, on top of IndexedPagingSource. Remote pages are requested with the currently
 * selected stream filter. Local insert, update and read calls all address rows by absolute offset.
 */
package live.boosty.data.listing

import filters.StreamFiltersRepository
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.CacheProvider
import result.Result

class LampStreamsPagingSource(
    private val cacheProvider: CacheProvider, private val api: PublicVideoStream,
    private val streamFiltersRepository: StreamFiltersRepository
) : IndexedPagingSource(cacheProvider, 50, "PagedLampStream") {

    /**
     * The filter is read again on every remote load, so a filter change applies from the next page
     * fetched. The API takes limit before offset.
     */
    override suspend fun loadRemote(offset: Int, limit: Int): Result<List<PublicVideoStream.StreamBlog>> {
        val filter = streamFiltersRepository.getCurrentFilter()
        val response = api.listWarmlamp(limit, offset, filter.value)
        // On success only the stream blogs are kept; a failure is passed through unchanged.
        return when (response) {
            is Result.Success -> Result.Success(response.value.data.streamBlogs)
            is Result.Failure -> response
        }
    }

    override suspend fun insertLocal(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        val dao = cacheProvider.pagedLampStreamDao()
        dao.insertStreams(list, offset)
    }

    override suspend fun loadLocal(offset: Int, limit: Int): List<BlogDto> {
        val dao = cacheProvider.pagedLampStreamDao()
        return dao.loadStreams(offset, limit)
    }

    /**
     * The DAO's updateStreams clears every cached position before inserting this page.
     */
    override suspend fun updateLocal(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        val dao = cacheProvider.pagedLampStreamDao()
        dao.updateStreams(list, offset)
    }
}
