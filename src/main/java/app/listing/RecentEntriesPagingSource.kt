/*
 * Supplies catalog records to BasePagingSource by requesting them from StreamCatalogApi with the
 * current stream filters and returning just the record list from each successful response.
 */
package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import result.Result as Outcome
import app.paging.BasePagingSource
import live.sollevel.models.data.records.RecordDto as StreamCatalogEntry

class RecentEntriesPagingSource(
    val api: StreamCatalogApi,
    val streamFiltersRepository: StreamFiltersRepository,
) : BasePagingSource<StreamCatalogEntry>(50) {

    override suspend fun loadRemote(limit: Int, offset: Int): Outcome<List<StreamCatalogEntry>, *> {
        // Filters are fetched anew on every call, so each page request uses whatever the
        // repository returns at that moment.
        val streamFilters = streamFiltersRepository.toKind()

        val result = api.getRecords(limit, offset, streamFilters.value)
        // Unwrap the record list on success; failures pass through unchanged.
        return when (result) {
            is Outcome.Success -> Outcome.Success(result.value.data.records)
            is Outcome.Failure -> result
        }
    }
}
