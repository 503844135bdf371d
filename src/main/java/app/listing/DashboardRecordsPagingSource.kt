package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import live.boosty.domain.listing.ListingLoadingSource

/**
 * Pages records from the loading source's URL, narrowed by the current stream filter.
 */
class DashboardRecordsPagingSource(
    private val loadingSource: ListingLoadingSource,
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository
) : x6.a_2<RecordDto>(
    50
) {
    override suspend fun loadRemote(limit: Int, offset: Int): k6.a_2<List<RecordDto>> {
        // A null source URL is sent as an empty string.
        val url = loadingSource.sourceUrl.orEmpty()
        // Read again on every page load.
        val streamFilter = streamFiltersRepository.toKind()
        // A successful response is unwrapped to its records, a failure is passed on as it is
        return when (val result = api.getCategoryRecordsByUrl(
            url,
            offset,
            limit,
            streamFilter.value
        )) {
            is k6.a_2.c_2 -> k6.a_2.c_2(result.b.data.records)
            is k6.a_2.b_2 -> result
        }
    }
}
