/*
 * PagingSource that searches stream blogs for a fixed query, using server offset strings as page
 * keys. load chooses a page size and calls loadSearchPage, which queries SearchService.
 * toSearchResult maps a success into a page, while failures and I/O or response exceptions become
 * LoadResult.Error. Paging only moves forward: prevKey is always null and refresh restarts from
 * the first page.
 */
package search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.SearchService
import errors.ResponseException
import java.io.IOException
import live.sollevel.models.data.search.SearchResponse
import live.sollevel.models.data.stream.StreamBlog
import logging.ErrorLogger as Logger
import mapping.toBlog
import result.Result as ApiResult

class SearchRepositoryImpl(
    private val service: SearchService,
    private val query: String
) : PagingSource<String, Any>() {

    interface Factory {
        fun create(query: String): SearchRepositoryImpl
    }

    companion object {
        fun toSearchResult(response: SearchResponse): PagingSource.LoadResult.Page<String, Any> {
            val streams = response.data.items.map(StreamBlog::toBlog)

            // No next key once the last page is reached
            val offset = response.extra?.offset.takeIf { response.extra?.isLast != true }
            // When extra is null, or isLast is true, nextKey is null and paging stops.
            return PagingSource.LoadResult.Page(streams, prevKey = null, nextKey = offset)
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        // An empty query returns an empty, terminal page without calling the service.
        if (query.isEmpty()) {
            return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        }

        // Smaller limit for the first page
        val limit = if (params.key == null) 15 else 50
        // The first load has key null and asks for 15 items; later loads pass the previous offset
        // and ask for 50.
        return loadSearchPage(params.key, limit)
    }

    suspend fun loadSearchPage(offset: String?, limit: Int): LoadResult<String, Any> {
        return try {
            // An API failure becomes an error carrying only the server's errorDescription text.
            when (val response = service.searchStreamBlogs(query, limit, offset)) {
                is ApiResult.Success -> toSearchResult(response.data)
                is ApiResult.Failure -> LoadResult.Error(Throwable(response.error.errorDescription))
            }
        } catch (e: IOException) {
            // I/O errors are returned unlogged; other exception types besides ResponseException
            // propagate out of load.
            LoadResult.Error(e)
        } catch (e: ResponseException) {
            Logger.error(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        // A null refresh key makes a refresh start again from the first, 15-item page.
        return null
    }
}
