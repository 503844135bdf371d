/*
 * Caches the followed-category list in pages. Insert upserts the categories through the category
 * DAO and then stores a position row per category, and loadCategories joins those rows back to
 * full category entities. The update path empties the table and inserts within one transaction.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream.Category
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb
import paged.CategoryRow

@Dao
abstract class PagedFollowedCategoryDao(
    val appCacheDb: AppCacheDb
) {
    /**
     * There is no category filter here, so offset and limit page through the single list ordered
     * by position.
     */
    @Query("SELECT c.* FROM paged_category AS pc INNER JOIN categories AS c ON pc.category_id = c.id ORDER BY pc.position  LIMIT :limit OFFSET :offset")
    abstract suspend fun loadCategories(
        limit: Int,
        offset: Int
    ): List<CategoryEntity>

    suspend fun insertPagedFollowedCategories(
        list: List<Category>,
        offset: Int
    ) {
        // The upsert returns ids keyed by category id, and getValue throws if any category is
        // missing from that map.
        val categoryIds = appCacheDb.categoryDao().updateOrInsertCategories(list)
        // Positions continue from the offset: with offset 10, the first category in the list gets
        // position 10.
        insertRows(list.mapIndexedTo(ArrayList<CategoryRow>(list.size)) { index, category ->
            CategoryRow(
                position = offset + index,
                categoryId = categoryIds.getValue(category.id)
            )
        })
    }

    @Transaction
    suspend fun updatePagedFollowedCategories(
        list: List<Category>,
        offset: Int
    ) {
        // The delete and the insert share the transaction, so a failure while inserting restores
        // the old rows.
        clearPagedFollowedCategories()
        insertPagedFollowedCategories(list = list, offset = offset)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRows(list: ArrayList<CategoryRow>)

    @Query("DELETE FROM paged_category")
    abstract suspend fun clearPagedFollowedCategories()
}
