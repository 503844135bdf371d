package app.listing

import app.model.StreamCatalogApi
import live.sollevel.models.domain.category.Category
import live.sollevel.models.data.stream.StreamBlog
import app.paging.BasePagingSource
import result.Result

/**
 * Pages one category's stream blogs by its serverId; offset and limit are passed to the API
 * unchanged.
 */
class CategoryStreamsPagingSource(
    private val api: StreamCatalogApi,
    private val category: Category
) : BasePagingSource<StreamBlog>(
    90
) {
    // A successful response is unwrapped to its stream blogs, a failure is passed on as it is
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<StreamBlog>, *> =
        when (val result = api.getCategoryStreams(category.serverId, limit, offset)) {
            is Result.Success -> Result.Success(result.value.data.streamBlogs)
            is Result.Failure -> result
        }

    /**
     * Each category needs its own source, as it is fixed at construction.
     */
    interface Factory {
        fun create(category: Category): CategoryStreamsPagingSource
    }
}
