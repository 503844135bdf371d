package app.listing

import app.model.StreamCatalogApi
import live.sollevel.models.domain.category.Category

/**
 * Pages one category's stream blogs by its serverId; offset and limit are passed to the API
 * unchanged.
 */
class CategoryStreamsPagingSource(
    private val api: StreamCatalogApi,
    private val category: Category
) : x6.a_2<StreamBlog>(
    90
) {
    // A successful response is unwrapped to its stream blogs, a failure is passed on as it is
    override suspend fun loadRemote(limit: Int, offset: Int): k6.a_2<List<StreamBlog>> =
        when (val result = api.getCategoryStreams(category.serverId, offset, limit)) {
            is k6.a_2.c_2 -> k6.a_2.c_2(result.b.data.streamBlogs)
            is k6.a_2.b_2 -> result
        }

    /**
     * Each category needs its own source, as it is fixed at construction.
     */
    interface Factory {
        fun create(category: Category): CategoryStreamsPagingSource
    }
}
