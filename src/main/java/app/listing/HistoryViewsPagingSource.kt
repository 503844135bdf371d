/*
 * Pages through the view history by offset and limit with no filter applied. A success is narrowed
 * to its views list, and a failure is returned as is.
 */
package app.listing

import app.model.StreamApi
import result.Result as ApiResult
import app.paging.BasePagingSource
import live.sollevel.models.data.historyviews.ViewDto

class HistoryViewsPagingSource(
    private val api: StreamApi,
) : BasePagingSource<ViewDto>(50) {

    override suspend fun loadRemote(limit: Int, offset: Int): ApiResult<List<ViewDto>, *> {
        return when (val result = api.getViews(offset = offset, limit = limit)) {
            is ApiResult.Failure -> result  // propagate failed response state
            is ApiResult.Success -> {
                val data = result.value.data
                ApiResult.Success(data.views)
            }
        }
    }
}
