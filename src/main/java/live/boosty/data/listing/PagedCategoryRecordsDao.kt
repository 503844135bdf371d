/*
 * Caches a category's records page by page. insertStreams upserts blogs and records through other
 * DAOs and then writes link rows that give each record a position within its category. loadStreams
 * joins those rows back to the records in position order. updateStreams runs the table wipe and
 * the insert in one transaction.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import live.sollevel.models.data.records.RecordDto
import live.boosty.data.db.cache.AppCacheDb
import live.boosty.data.stream.records.cache.StreamRecord
import paged.RecordRow

@Dao
abstract class PagedCategoryRecordsDao(
    val appCacheDb: AppCacheDb
) {
    /**
     * Offset and limit count only this category's rows, ranked by position, so offset 20 with
     * limit 10 returns that category's 21st to 30th records.
     */
    @Query("SELECT rb.* FROM paged_category_records AS pcr INNER JOIN records_blog AS rb ON pcr.record_id = rb.id WHERE pcr.category_id = :categoryId ORDER BY pcr.position LIMIT :limit OFFSET :offset")
    abstract suspend fun loadStreams(limit: Int, offset: Int, categoryId: Long): List<StreamRecord>

    suspend fun insertStreams(
        offset: Int, categoryId: Long, list: List<RecordDto>
    ) {
        // The upserts return maps keyed by blog URL and by record id, and getValue throws if any
        // listed item has no entry.
        val blogIds = appCacheDb.blogDao().updateOrInsertBlogs(list.map { it.blog })
        val recordIds = appCacheDb.blogRecordsCacheDao().updateOrInsertRecords(list)

        // Each position is offset plus index, so with offset 20 the third item gets position 22
        // and continues the numbering of earlier pages.
        insertRecords(
            list.mapIndexedTo(ArrayList<RecordRow>(list.size)) { index, streamRecord ->
                RecordRow(
                    blogId = blogIds.getValue(streamRecord.blog.blogUrl),
                    recordId = recordIds.getValue(streamRecord.id),
                    listingId = categoryId,
                    position = offset + index,
                )
            }
        )
    }

    @Transaction
    suspend fun updateStreams(
        offset: Int, categoryId: Long, list: List<RecordDto>
    ) {
        // Both steps run in one transaction, so a failed insert also rolls back the clear, which
        // deletes rows of every category.
        clearStreams()
        insertStreams(offset, categoryId, list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecords(list: ArrayList<RecordRow>)

    @Query("DELETE FROM paged_category_records")
    abstract suspend fun clearStreams()
}
