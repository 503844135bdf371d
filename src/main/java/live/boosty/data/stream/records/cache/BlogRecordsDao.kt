/*
 * Maintains `junc_record` rows linking a list position to a record id and a blog id. Inserts first
 * save the records' blogs and look up the records' local ids, then write one row per record
 * numbered from the start index. Reads return one page by index range. Updates delete a blog's
 * rows before inserting, inside one transaction.
 */
package live.boosty.data.stream.records.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import live.sollevel.models.data.records.RecordDto
import live.boosty.data.db.cache.AppCacheDb
import live.sollevel.models.domain.record.Record

@Dao
abstract class BlogRecordsDao(
    private val appCacheDb: AppCacheDb
) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertEntities(junctions: ArrayList<RecordEntity>)

    @Transaction
    @Query("SELECT * FROM junc_record WHERE blog_id=:blogId AND `index` BETWEEN :page * :limit AND (:page + 1) * :limit - 1 ORDER BY `index`")
    abstract suspend fun selectRecords(page: Int, limit: Int, blogId: Long) : List<RecordWithBlogWithCategories>

    @Query("DELETE FROM junc_record WHERE blog_id=:blogId")
    abstract suspend fun clearRecordsOfBlog(blogId: Long)

    @Query("DELETE FROM junc_record WHERE record_id = :recordId")
    abstract suspend fun deleteRecordLinks(recordId: Long)

    @Transaction
    open suspend fun insertRecords(records: List<RecordDto>, startIndex: Int) {
        // This returns a map from blog URL to local blog id, and `getValue` below throws if a URL
        // is missing from it.
        val blogsWithCategoriesDb = appCacheDb.blogDao().updateOrInsertBlogs(records.map { it.blog })
        val recordsCache = appCacheDb.blogRecordsCacheDao()
        // This map is keyed by each record's remote id.
        val recordsByRemoteId = recordsCache.findRecordIds(records)

        val junctions = records.mapIndexed { i, record ->
            val blogId = blogsWithCategoriesDb.getValue(record.blog.url)
            val recordId = recordsByRemoteId.getValue(record.id)
            // The position is the start index plus the list position, so with start index 40 the
            // third record gets index 42.
            RecordEntity(startIndex + i, recordId, blogId)
        }
        insertEntities(junctions as ArrayList<RecordEntity>)
    }

    @Transaction
    open suspend fun updateRecords(startIndex: Int, blogId: Long, records: List<RecordDto>) {
        // Clearing first means rows left from an older, longer list do not remain, and the
        // transaction undoes the delete if the insert fails.
        clearRecordsOfBlog(blogId)
        insertRecords(records, startIndex)
    }

    @Transaction
    open suspend fun deleteRecord(record: Record) {
        // Link rows are removed before the record itself.
        deleteRecordLinks(record.id)
        appCacheDb.blogRecordsCacheDao().deleteRecordById(record.id)
    }

}
