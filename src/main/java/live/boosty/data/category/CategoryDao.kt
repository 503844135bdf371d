/*
 * Caches server categories in the Room categories table, merging each fetched batch with rows
 * already stored under the same server id and returning each server id's local row id, all in one
 * transaction.
 */
package live.boosty.data.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import founder.service.api.catalog.PublicVideoStream
import ii.CategoryCacheEntity

@Dao
abstract class CategoryDao {

    @Query("SELECT * FROM categories WHERE serverId = :serverId")
    abstract suspend fun getCategoryByServerId(serverId: Long): CategoryCacheEntity?

    @Query("SELECT * FROM categories WHERE serverId IN (:serverIds)")
    abstract suspend fun getCategoriesByServerIds(serverIds: List<String>): List<CategoryCacheEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCategories(categories: List<CategoryCacheEntity>): List<Long>

    @Update
    abstract suspend fun updateCategories(categories: List<CategoryCacheEntity>)

    @Transaction
    open suspend fun updateOrInsertCategoriesWithCounts(serverCategories: List<PublicVideoStream.Category>): Map<String, Long> {
        // One query fetches every stored match, so each incoming category can reuse its old local
        // id.
        val existing = getCategoriesByServerIds(serverCategories.map { it.a })
        val existingMap = existing.associateBy { it.serverId }
        // Every row in this batch shares one timestamp.
        val updatedAt = System.currentTimeMillis()

        val entities = serverCategories.map {
            val oldCat = existingMap[it.a]

            // A null description or count from the server keeps the stored value, else falls back
            // to empty or 0; the two flags default to false.
            CategoryCacheEntity(
                id = oldCat?.id ?: 0L,
                serverId = it.a,
                title = it.D,
                description = it.C ?: oldCat?.description ?: "",
                count = it.b?.a ?: oldCat?.count ?: 0L,
                updatedAt = updatedAt,
                isFeatured = it.E ?: false,
                isVisible = it.F ?: false
            )
        }

        // Already stored server ids are updated in place; the rest are inserted with id 0 so Room
        // generates their ids.
        val (toUpdate, toInsert) = entities.partition { it.serverId in existingMap }
        updateCategories(toUpdate)
        // Room returns the new ids in the order of toInsert, which the zip below relies on.
        val insertedIds = insertCategories(toInsert)
        // Local ids of existing rows plus the ids generated for the newly inserted ones
        return existingMap.mapValues { it.value.id } +
                toInsert.asSequence().map { it.serverId }.zip(insertedIds.asSequence()).toMap()
    }
}
