/*
 * Pages a category's streams from the network into a local cache and reads them back. loadRemote
 * fetches one page and keeps the category returned alongside it in responseCategory. The append
 * and replace steps use that value to insert the category when it is not cached yet, then store
 * the local row id in categoryId before writing streams. loadFromCache queries by that same
 * categoryId, so a remote load has to come before the first cache write for an uncached category,
 * or the non-null assertion throws.
 */
package live.boosty.data.listing

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.dashboard.Category
import result.Result

class CategoryStreamsPagingSource @AssistedInject constructor(
    val cacheProvider: CacheProvider,
    val api: PublicVideoStream,
    @Assisted val category: Category
) : IndexedPagingSource<PublicVideoStream.StreamBlog>(
    cacheProvider,
    pageSize = 90,
    logTag = "CategoryStream"
) {
    var responseCategory: PublicVideoStream.Category? = null
    /**
     * This starts as the domain category's id and is replaced by the cached row's id on every
     * cache write.
     */
    var categoryId = category.categoryId

    override suspend fun loadRemote(offset: Int, limit: Int): Result<List<PublicVideoStream.StreamBlog>> {
        return when(val result = api.listCategoryStreams(category.serverId, limit = limit, offset = offset)) {
            is Result.Success -> {
                // The response payload is destructured into the stream list and the category it
                // belongs to.
                val (streamBlogs, dalvaFen) = result.data.data
                responseCategory = dalvaFen

                Result.Success(streamBlogs)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadFromCache(offset: Int, size: Int): List<SearchResultSql> {
        return cacheProvider.categoryStreamDao().queryStreams(offset, size, categoryId)
    }

    override suspend fun appendToCache(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        cacheProvider.apply {
            categoryDao().run {
                // The lookup is repeated after the insert to read the stored row's id. If no row
                // is found, the method returns without writing any streams.
                if (findByServerIds(listOf(category.serverId)).firstOrNull() == null) {
                    insertCategories(
                        listOf(responseCategory!!)
                    )
                }
                categoryId = findByServerIds(listOf(category.serverId)).firstOrNull()?.id ?: return
            }
            categoryStreamDao().insertStreams(offset, categoryId, list)
        }
    }

    override suspend fun replaceInCache(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        cacheProvider.apply {
            categoryDao().run {
                if (findByServerIds(listOf(category.serverId)).firstOrNull()  == null) {
                    insertCategories(
                        listOf(responseCategory!!)
                    )
                }
                categoryId = findByServerIds(listOf(category.serverId)).firstOrNull()?.id  ?: return
            }
            // This replaces the category's cached streams, unlike the append path above, which
            // only adds rows.
            categoryStreamDao().updateStreams(offset, categoryId, list)
        }
    }

    /**
     * Assisted injection supplies the Category per instance, while the other dependencies come
     * from the graph.
     */
    @AssistedFactory
    interface PagingSourceFactory {
        fun create(category: Category): CategoryStreamsPagingSource
    }
}
