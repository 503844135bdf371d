/*
 * Loads pages of records for a dashboard listing from the URL held by its loading source and the
 * current stream filter. Each call reads both again, so a changed filter applies from the next
 * page load on. The response envelope is cut down to its record list.
 */
package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import live.boosty.domain.listing.ListingLoadingSource
import live.sollevel.models.data.records.RecordDto
import app.paging.BasePagingSource
import result.Result

class DashboardRecordsPagingSource(
    private val loadingSource: ListingLoadingSource,
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository
) : BasePagingSource<RecordDto>(
    50
) {
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<RecordDto>, *> {
        // A null source URL becomes an empty string instead of stopping the load.
        val url = loadingSource.sourceUrl.orEmpty()
        val streamFilter = streamFiltersRepository.toKind()
        // A successful response is unwrapped to its records, a failure is passed on as it is
        return when (val result = api.getCategoryRecordsByUrl(
            url,
            limit,
            offset,
            streamFilter.value
        )) {
            is Result.Success -> Result.Success(result.value.data.records)
            is Result.Failure -> result
        }
    }
}
