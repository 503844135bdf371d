/*
 * Stores a ranked list of popular categories: updatePopularCategories wipes PopularCategoryRank,
 * saves the categories through the category DAO and inserts one rank per category in list order,
 * all in one transaction; getCategories and observeCategories read categories joined to their rank
 * by category id.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb
import rank.PopularCategoryRank

@Dao
abstract class PopularCategoryDao(val appCacheDb: AppCacheDb) {
    @Transaction
    open suspend fun updatePopularCategories(categories: List<PublicVideoStream.Category>) {
        deleteAll()
        // The returned map is keyed by the incoming category id; getValue throws when an id is
        // absent, which undoes the delete as well.
        val updateCategory = appCacheDb.categoryDao.updateCategories(categories)
        insertAll(
            categories.mapIndexed { index, entry ->
                PopularCategoryRank(index, updateCategory.getValue(entry.id))
            }
        )
    }

    @Query("""
        DELETE FROM PopularCategoryRank
    """)
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(categories: List<PopularCategoryRank>)

    @Transaction
    @Query("""
        SELECT *
        FROM CategoryEntity
        NATURAL JOIN PopularCategoryRank
        WHERE PopularCategoryRank.categoryId = :id
    """)
    public abstract suspend fun getCategories(id: Long): List<CategoryEntity>

    @Transaction
    @Query("""
        SELECT *
        FROM CategoryEntity
        NATURAL JOIN PopularCategoryRank
        WHERE PopularCategoryRank.categoryId = :id
    """)
    /**
     * Unlike getCategories, this returns a Flow that Room re-queries when the tables change.
     */
    public abstract fun observeCategories(id: Long): Flow<PopularCategoryEntity>
}
