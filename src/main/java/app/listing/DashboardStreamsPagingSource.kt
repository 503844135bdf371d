/*
 * Loads pages of stream blogs for a dashboard listing from the URL held by its loading source and
 * the current stream filter. Each call reads both again, so a changed filter applies from the next
 * page load on. The response envelope is cut down to its stream blog list.
 */
package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import live.boosty.domain.listing.ListingLoadingSource
import live.sollevel.models.data.stream.StreamBlog
import app.paging.BasePagingSource
import result.Result

class DashboardStreamsPagingSource(
    private val loadingSource: ListingLoadingSource,
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository
) : BasePagingSource<StreamBlog>(
    50
) {
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<StreamBlog>, *> {
        // A null source URL becomes an empty string instead of stopping the load.
        val url = loadingSource.sourceUrl.orEmpty()
        val streamFilter = streamFiltersRepository.toKind()
        // A successful response is unwrapped to its stream blogs, a failure is passed on as it is
        return when (val result = api.getStreamsByUrl(
            url,
            limit,
            offset,
            streamFilter.value
        )) {
            is Result.Success -> Result.Success(result.value.data.streamBlogs)
            is Result.Failure -> result
        }
    }
}
