/*
 * Pages one category's recorded streams from the PublicVideoStream API into the local cache, built
 * on IndexedPagingSource with pages of 90 under the tag prefix PagedCategoryRecords. loadRemote
 * fetches a slice and keeps the response's category; insertLocal and updateLocal then make sure
 * that category is in the category table, switch recordId to its local row id and write the
 * records under it, while loadLocal reads pages back by recordId. A write for a category not yet
 * cached needs a prior successful loadRemote.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.dashboard.Category
import network.Result

class CategoryRecordsPagingSource(
    cacheProvider: CacheProvider,
    val api: PublicVideoStream,
    val category: Category,
) : IndexedPagingSource(
    cacheProvider = cacheProvider,
    pageSize = 90,
    tagPrefix = "PagedCategoryRecords",
) {
    /**
     * The constructor parameter also goes to the base class; this property keeps it reachable
     * here.
     */
    val cacheProvider = cacheProvider

    /**
     * Starts as the domain categoryId and becomes the cached category's local id after each write
     * that finds the category.
     */
    var recordId = category.categoryId

    var responseCategory: PublicVideoStream.Category? = null

    /**
     * Only the records list leaves this method on success; a Failure is returned unchanged.
     */
    override suspend fun loadRemote(offset: Int, limit: Int): Result<List<*>> {
        val result = api.listCategoryRecords(
            categoryId = category.serverId,
            limit = limit,
            offset = offset,
        )
        return when (result) {
            is Result.Success -> {
                val response = result.value
                val data = response.data
                responseCategory = data.category
                Result.Success(data.records)
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun updateLocal(
        records: List<*>,
        offset: Int,
    ) {
        val categoryDao = cacheProvider.categoryDao()
        // Store the category from the last remote response if it is not cached yet
        if (categoryDao.findByServerIds(listOf(category.serverId)).lastOrNull() == null) {
            // Throws if no successful loadRemote has set responseCategory yet.
            categoryDao.insertCategories(listOf(responseCategory!!))
        }
        // Queried again to get the row just inserted; if it is still absent, nothing is written.
        val categoryEntity = categoryDao.findByServerIds(listOf(category.serverId))
            .lastOrNull() ?: return
        recordId = categoryEntity.id
        cacheProvider.pagedCategoryRecordsDao()
            .updateStreams(
                offset = offset,
                categoryId = recordId,
                records = records,
            )
    }

    override suspend fun loadLocal(offset: Int, limit: Int): List<*> {
        return cacheProvider.pagedCategoryRecordsDao().loadStreams(
            offset = offset,
            limit = limit,
            categoryId = recordId,
        )
    }

    override suspend fun insertLocal(records: List<*>, offset: Int) {
        val categoryDao = cacheProvider.categoryDao()
        // Store the category from the last remote response if it is not cached yet
        if (categoryDao.findByServerIds(listOf(category.serverId)).lastOrNull() == null) {
            categoryDao.insertCategories(listOf(responseCategory!!))
        }
        val categoryEntity = categoryDao.findByServerIds(listOf(category.serverId))
            .lastOrNull() ?: return
        recordId = categoryEntity.id
        cacheProvider.pagedCategoryRecordsDao()
            .insertStreams(
                offset = offset,
                categoryId = recordId,
                records = records,
            )
    }

    interface Factory {

        fun create(category: Category): CategoryRecordsPagingSource
    }
}
