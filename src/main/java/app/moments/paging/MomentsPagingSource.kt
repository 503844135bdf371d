/*
 * Pages through the clips of the current blog, with a page size of 20 passed to the base paging
 * source. Every request carries the active filter's order and time window. A successful response
 * is unwrapped to its moment list, and failures pass through unchanged.
 */
package app.moments.paging

import result.Result
import filter.FilterManager
import app.model.ClipApi
import app.paging.BasePagingSource
import live.sollevel.models.data.moments.MomentDto
import blog.data.BlogDataSource

internal class MomentsPagingSource(
    private val api: ClipApi,
    private val channelUrlManager: BlogDataSource,
    private val filterManager: FilterManager,
) : BasePagingSource<MomentDto>(
    20,
) {

    override suspend fun loadRemote(
        pageSize: Int,
        pageNumber: Int,
    ): Result<List<MomentDto>, Any> {
        // This is read on each page request, so it picks up whatever blog URL is current at load
        // time.
        val blogUrl = channelUrlManager.blogUrl

        return when (
            val result = api.getClips(
                blogUrl,
                pageSize,
                pageNumber,
                filterManager.orderName,
                filterManager.getElapsedSeconds(),
                filterManager.getCurrentSeconds(),
            )
        ) {
            is Result.Success -> Result.Success(result.value.data.momentsDto)
            is Result.Failure -> result
        }
    }
}
