/*
 * Pages category search results for one query from StreamCatalogApi, using the server's string
 * cursor as the page key. Paging calls load, which asks for 15 items on the first page and 50 on
 * later ones, and each response's cursor becomes the next key until the server marks the last
 * page. Failures are returned as LoadResult.Error rather than thrown. Instances are built with the
 * query through the assisted factory.
 */
package search

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import network.ApiException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import live.sollevel.models.data.search.SearchCategoriesData
import live.sollevel.models.domain.category.Category
import logging.ErrorLogger
import mapper.toCategory
import mapper.toCategoryEntity
import result.Result.Failure
import result.Result.Success
import app.model.StreamCatalogApi
import java.io.IOException

class CategorySearchSource @AssistedInject constructor(
    private val service: StreamCatalogApi,
    @Assisted val query: String,
) : PagingSource<String, Category>() {

    @AssistedFactory
    interface CategorySearchSourceFactory {
        fun create(query: String): CategorySearchSource
    }

    /**
     * Returning null makes every refresh start again from the first page, with a null key and a
     * limit of 15.
     */
    override fun getRefreshKey(state: PagingState<String, Category>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Category> {
        // An empty query ends paging at once with one empty page and no keys, without calling the
        // service.
        if (query.isEmpty()) {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
        }

        // The key is null only on the first load, since later keys come from the response cursor.
        val limit = when (params.key) {
            null -> 15
            else -> 50
        }

        return loadPage(params.key, limit)
    }

    private suspend fun loadPage(
        offset: String?,
        limit: Int,
    ): LoadResult<String, Category> {
        return try {
            // The cursor key is passed through unchanged as the offset argument.
            when (val result = service.searchStreamCategories(query, limit, offset)) {
                is Success -> {
                    result.data.toLoadResult()
                }
                is Failure -> {
                    // Only the error description is kept as the message, and, unlike ApiException,
                    // nothing is logged.
                    LoadResult.Error(
                        Throwable(
                            message = result.error.errorDescription,
                        )
                    )
                }
            }
        } catch (e: IOException) {
            // Network IO failures are returned without logging.
            LoadResult.Error(e)
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            LoadResult.Error(e)
        }
    }

    companion object {

        private fun SearchCategoriesData.toLoadResult(): LoadResult<String, Category> {
            // prevKey is always null, so pages only append forward. nextKey is null when the
            // cursor is missing or isLast is true. A null isLast counts as not last, so a cursor
            // with isLast null still loads another page.
            return LoadResult.Page(
                data = data.items.map { responsePartialCategory ->
                    responsePartialCategory
                        .toCategoryEntity()
                        .toCategory()
                },
                prevKey = null,
                nextKey = extra.cursor?.takeIf { extra.isLast != true },
            )
        }

    }

}
