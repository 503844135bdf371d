package app.listing

import app.model.StreamCatalogApi
import live.sollevel.models.domain.category.Category
import live.sollevel.models.data.records.RecordDto
import app.paging.BasePagingSource
import result.Result

/**
 * Pages one category's records by its serverId; offset and limit are passed to the API unchanged.
 */
class CategoryRecordsPagingSource(
    private val api: StreamCatalogApi,
    private val category: Category
) : BasePagingSource<RecordDto>(
    90
) {
    // A successful response is unwrapped to its records, a failure is passed on as it is
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<RecordDto>, *> =
        when (val result = api.getCategoryRecords(category.serverId, limit, offset)) {
            is Result.Success -> Result.Success(result.value.data.records)
            is Result.Failure -> result
        }

    /**
     * Each category needs its own source, as it is fixed at construction.
     */
    interface Factory {
        fun create(category: Category): CategoryRecordsPagingSource
    }
}
