/*
 * Replaces the recentReleases table with one row per category in the given list. Each row is keyed
 * by the category's list position and points at the key that categoryDao returned for it.
 * observeRecentReleases exposes the rows as a Flow.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entities.RecentReleaseRow
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class RecentReleasesDao(
    val appCacheDb: AppCacheDb
) {

    @Query("SELECT * FROM recentReleases ORDER BY :id")
    abstract fun observeRecentReleases(id: Long): Flow<List<RecentReleaseRow>>

    @Query("DELETE FROM recentReleases")
    abstract suspend fun clearRecentReleases()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRecentReleases(list: List<RecentReleaseRow>): LongArray

    open suspend fun updateRecentReleases(list: List<PublicVideoStream.Category>) {
        clearRecentReleases()
        // categoryIds is looked up by category id, and getValue throws when a category has no
        // entry.
        val categoryIds = appCacheDb.categoryDao.updateOrInsertCategories(list)
        val insert = list.mapIndexed { id, category ->
            RecentReleaseRow(id.toLong(), categoryIds.getValue(category.id))
        }
        insertRecentReleases(insert)
    }
}
