/*
 * Feeds BasePagingSource with pages from the getActiveStreams endpoint, passing offset, limit and
 * the current filter kind. It returns the stream blogs of a success or the failure unchanged.
 */
package app.listing

import app.filters.StreamFiltersRepository
import app.model.StreamCatalogApi
import result.Result as ApiResult
import app.paging.BasePagingSource
import live.sollevel.models.data.stream.StreamBlog

class OftenStreamPagingSource(
    private val api: StreamCatalogApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : BasePagingSource<StreamBlog>(50) {

    override suspend fun loadRemote(limit: Int, offset: Int): ApiResult<List<StreamBlog>, *> {
        // current filter value is sent along with the page request
        val streamType = streamFiltersRepository.toKind().value
        // The kind is read fresh here, so a filter change affects the next page requested even
        // within the same paging session.
        return when (val result = api.getActiveStreams(offset = offset, limit = limit, categoryType = streamType)) {
            is ApiResult.Failure -> result  // propagate failed response state
            is ApiResult.Success -> {
                val data = result.value.data
                ApiResult.Success(data.streamBlogs)
            }
        }
    }
}
