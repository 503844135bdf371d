/*
 * Caches a page of categories by position: categories are upserted through the category DAO, then
 * one entry per item links its position to the returned category id; subclasses supply storage and
 * paged loading.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb
import paging.PagedCategoryEntity

abstract class PagedRecentReleasesDao(
    val appCacheDb: AppCacheDb
) {
    open suspend fun updatePagedCategories(items: List<PublicVideoStream.Category>, index: Int) {
        // Replaces rather than appends: old entries are cleared before the new page is written.
        clearCategories()
        insertPagedCategories(items, index)
    }

    open suspend fun insertPagedCategories(items: List<PublicVideoStream.Category>, initialIndex: Int) {
        val categoryIds = appCacheDb.categoryDao.upsertCategories(items)
        val entries = items.mapIndexed { index, item ->
            PagedCategoryEntity(
                index = index + initialIndex,
                categoryId = categoryIds.getValue(item.id)
            )
        } as ArrayList<PagedCategoryEntity>
        insertCategories(entries)
    }

    abstract suspend fun loadCategories(offset: Int, limit: Int): List<CategoryEntity>

    abstract suspend fun clearCategories()

    abstract suspend fun insertCategories(pagedCategories: ArrayList<PagedCategoryEntity>)

}
