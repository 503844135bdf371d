/*
 * Pages one blog's records, serving pages from the local cache and refreshing them from the
 * catalog API. The blog is identified by `recordsArgs.blogUrl`, which is resolved to its cached
 * blog id for reads and replacements. Remote pages return as DTO lists, which are written back
 * through the records DAO either by replacing the blog's rows or by adding rows at the current
 * offset.
 */
package live.boosty.data.stream.records

import founder.service.api.catalog.CatalogApi
import founder.service.api.catalog.dto.RecordDto
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.listing.IndexedPagingSource
import live.boosty.data.stream.records.cache.RecordWithBlogWithCategories
import live.boosty.presentation.stream.pelreza.records.RecordsArgs
import network.Result

class RecordsPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: CatalogApi,
    private val recordsArgs: RecordsArgs
) : IndexedPagingSource<RecordWithBlogWithCategories, RecordDto>(cacheProvider, 20, "PagingRecordWithBlogWithCategories") {

    override suspend fun loadLocal(page: Int, limit: Int): List<RecordWithBlogWithCategories> {
        val blog = cacheProvider.getBlogDao().getBlogByUrl(recordsArgs.blogUrl)
        // Reads cache rows whose index lies in the page's range, so page 1 with limit 20 reads
        // indices 20 to 39.
        return blog.let { b -> cacheProvider.getBlogRecordsCacheDao().selectRecords(page, limit, b.blog.id) }
    }

    override suspend fun loadRemote(page: Int, limit: Int): Result<List<RecordDto>> {
        // The API takes limit before page, the reverse of this method's parameters.
        val result = api.listCategoryRecords(recordsArgs.blogUrl, limit, page)
        // On success only the nested record list is kept, and a failure is returned unchanged.
        return when (result) {
            is Result.Success -> Result.Success(result.value.data.recordsDto)
            is Result.Failure -> result
        }
    }

    override suspend fun updateLocal(content: List<RecordDto>, currentOffset: Int) {
        val blog = cacheProvider.getBlogDao().getBlogByUrl(recordsArgs.blogUrl)
        // Removes every cached row for this blog before writing `content` from `currentOffset`.
        cacheProvider.getBlogRecordsCacheDao().updateRecords(currentOffset, blog.blog.id, content)
    }

    override suspend fun insertLocal(content: List<RecordDto>, currentOffset: Int) {
        // Nothing is cleared first, and rows already at the same key are replaced.
        cacheProvider.getBlogRecordsCacheDao().insertRecords(content, currentOffset)
    }

}
