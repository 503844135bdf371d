/*
 * Loads blog search results page by page, keyed by a cursor. Each load calls the remote search,
 * saves the returned blogs in the local cache, reads them back by id and builds a page from them.
 * The response cursor becomes the key for the next page.
 */
package live.boosty.data.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.Result as ApiResult
import blogcache.BlogEntity
import blogmapping.toBlog
import cache.CacheProvider
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import live.sollevel.models.domain.dashboard.Blog
import logging.Logger

class SearchPagingSource(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val query: String
) : PagingSource<String, Blog>() {

    interface Factory {
        fun create(query: String): SearchPagingSource
    }

    /**
     * A null key makes every refresh start again from the first, 15-item page.
     */
    override fun getRefreshKey(state: PagingState<String, Blog>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Blog> {
        return when {
            // An empty query gives one empty page with no keys and makes no network call.
            query.isEmpty() -> LoadResult.Page(emptyList(), null, null)
            else -> loadBlogs(if (params.key == null) 15 else 50, params.key)
        }
    }

    suspend fun loadBlogs(pageSize: Int, key: String?): LoadResult<String, Blog> {
        return try {
            val dao = cacheProvider.dao()

            // An API error keeps only its message in the Throwable.
            when (val response = service.search(query, pageSize, key)) {
                is ApiResult.Error -> LoadResult.Error(Throwable(response.error.message))
                is ApiResult.Success -> {
                    val upsertedBlogs = dao.upsertBlogs(response.data.blogs.items)
                    // The page shows blogs as stored in the cache, not as raw response items.
                    val blogs = dao.getBlogsByIds(upsertedBlogs.blogIds.values)
                    response.data.toPage(blogs)
                }
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: JsonDataException) {
            Logger.report(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Response items with no cached blog are dropped, so a page can hold fewer items than the
     * response. Paging goes forward only. With cursor "c" and isLast false, nextKey is "c". When
     * isLast is true or there is no cursor, nextKey is null and loading stops.
     */
    fun PublicVideoStream.SearchResponse.toPage(map: Map<String, BlogEntity>): LoadResult<String, Blog> {
        return LoadResult.Page(
            data = blogs.items
                .mapNotNull { item -> map[item.blog.id]?.toBlog() },
            prevKey = null,
            nextKey = extra?.cursor?.takeUnless { extra?.isLast == true }
        )
    }
}
