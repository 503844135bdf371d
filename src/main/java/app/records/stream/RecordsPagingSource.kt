/*
 * Supplies pages of record DTOs to the shared paging base, twenty per page, fetching them from the
 * records API for the current blog.
 */
package app.records.stream

import app.model.RecordApi
import blog.data.BlogDataSource
import app.paging.BasePagingSource
import result.Result
import live.sollevel.models.data.records.RecordDto

class RecordsPagingSource(
    private val api: RecordApi,
    private val channelUrlManager: BlogDataSource,
) : BasePagingSource<RecordDto>(pageSize = 20) {

    override suspend fun loadRemote(
        pageSize: Int,
        page: Int,
    ): Result<List<RecordDto>, *> {
        // Read on each load, so every page uses the blog URL current at that call.
        val channelUrl = channelUrlManager.blogUrl
        return when (val response = api.getUserRecords(channelUrl, pageSize, page)) {
            is Result.Success -> Result.Success(response.value.data.recordsDto)
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
