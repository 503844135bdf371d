package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import live.boosty.domain.listing.ListingLoadingSource

/**
 * Pages stream blogs from the loading source's URL, narrowed by the current stream filter.
 */
class DashboardStreamsPagingSource(
    private val loadingSource: ListingLoadingSource,
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository
) : x6.a_2<StreamBlog>(
    50
) {
    override suspend fun loadRemote(limit: Int, offset: Int): k6.a_2<List<StreamBlog>> {
        // A null source URL is sent as an empty string.
        val url = loadingSource.sourceUrl.orEmpty()
        // Read again on every page load.
        val streamFilter = streamFiltersRepository.toKind()
        // A successful response is unwrapped to its stream blogs, a failure is passed on as it is
        return when (val result = api.getStreamsByUrl(
            url,
            offset,
            limit,
            streamFilter.value
        )) {
            is k6.a_2.c_2 -> k6.a_2.c_2(result.b.data.streamBlogs)
            is k6.a_2.b_2 -> result
        }
    }
}
