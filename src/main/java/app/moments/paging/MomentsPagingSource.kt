package app.moments.paging

import app.common.result.Result
import app.filter.FilterManager
import app.model.ClipApi
import androidx.paging.PagingSource
import blog.data.BlogDataSource

internal class MomentsPagingSource(
    private val api: ClipApi,
    private val channelUrlManager: BlogDataSource,
    private val filterManager: FilterManager,
) : PagingSource<Any>(
    20,
) {

    override suspend fun loadRemote(
        pageNumber: Int,
        pageSize: Int,
    ): Result<List<Any>, Any> {
        // The blog URL and filters are read again on every page load, so a change takes effect
        // with the next page.
        val blogUrl = channelUrlManager.getBlogUrl()

        return when (
            val result = api.getClips(
                blogUrl,
                pageSize,
                pageNumber,
                filterManager.getSortType(),
                filterManager.getFromDate(),
                filterManager.getToDate(),
            )
        ) {
            is Result.Success -> Result.Success(result.value.data.momentsDto)
            is Result.Failure -> result
        }
    }
}
