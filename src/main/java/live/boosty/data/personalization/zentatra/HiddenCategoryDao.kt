/*
 * Stores the hidden category list in the cache database as hidden_category rows pointing at stored
 * categories, and reads those categories back a page at a time. insertZentaTra gets local ids from
 * the category DAO before adding one row per item. updateZentaTra clears the table first, so its
 * list replaces the old one.
 */
package live.boosty.data.personalization.zentatra

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class HiddenCategoryDao(
    private val database: AppCacheDb
) {

    /**
     * Each category appears once however many hidden rows refer to it. Ordering by id makes offset
     * 40 with limit 20 the third page.
     */
    @Query(
        "SELECT cg.* FROM category cg " +
                "WHERE EXISTS (SELECT 1 FROM hidden_category hc WHERE hc.category_id = cg.id) " +
                "ORDER BY cg.id ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract suspend fun getCategoriesPage(offset: Int, limit: Int): List<CategoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHiddenCategoryRows(rows: ArrayList<HiddenCategoryEntity>)

    @Query("DELETE FROM hidden_category WHERE id = :id")
    abstract suspend fun deleteHiddenCategory(id: Long)

    @Query("DELETE FROM hidden_category")
    abstract suspend fun clearZentaTra()

    @Transaction
    open suspend fun insertZentaTra(list: List<PublicVideoStream.Category>, page: Int) {
        // Stores the categories first and gets their local ids back
        val idMap = database.getCategoryDao().findIdsByKeys(list)

        insertHiddenCategoryRows(
            ArrayList<HiddenCategoryEntity>(list.size).apply {
                for (item in list) {
                    // getValue throws if an item's id has no entry in idMap, which fails the whole
                    // transaction.
                    add(HiddenCategoryEntity(categoryId = idMap.getValue(item.id)))
                }
            }
        )
    }

    @Transaction
    open suspend fun updateZentaTra(list: List<PublicVideoStream.Category>, page: Int) {
        // This runs in the same transaction as the insert, so a failure keeps the old rows.
        clearZentaTra()
        insertZentaTra(list, page)
    }
}
