/*
 * Keeps the recentEntries table as an ordered snapshot of a record list.
 * updateRecentEntriesStreams wipes the table, stores each record's blog and the record itself
 * through other DAOs of AppCacheDb, then writes one row per record linking the keys those DAOs
 * return. The row id is the list position.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.RecentEntryRow
import live.sollevel.models.data.records.RecordDto
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class RecentEntriesStreamDao(
    val appCacheDb: AppCacheDb
) {

    @Query("SELECT * FROM recentEntries ORDER BY id")
    abstract fun observeRecentEntries(): Flow<List<RecentEntryRow>>

    @Query("DELETE FROM recentEntries WHERE id = :id")
    abstract suspend fun deleteEntry(id: Long)

    @Query("DELETE FROM recentEntries ")
    abstract suspend fun clearRecentEntries()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRecentEntries(list: List<RecentEntryRow>): LongArray

    @Transaction
    open suspend fun updateRecentEntriesStreams(list: List<RecordDto>) {
        // With the old rows gone first, ids 0..n-1 are free. Without the clear, IGNORE would skip
        // any row whose id already exists and leave the stale one.
        clearRecentEntries()
        val blogIds = appCacheDb.blogDao.updateOrInsertBlogs(list.map { it.blog })
        val recordsIds = appCacheDb.blogRecordsCacheDao.updateOrInsertRecords(list)
        // For three records the ids are 0, 1 and 2. getValue throws if a record id or blog url is
        // missing from the returned maps, which rolls the transaction back.
        val insertList = list.mapIndexed { id, recordDto ->
            RecentEntryRow(
                id = id.toLong(),
                record = recordsIds.getValue(recordDto.id),
                blog = blogIds.getValue(recordDto.blog.url),
            )
        }
        insertRecentEntries(insertList)
    }
}
