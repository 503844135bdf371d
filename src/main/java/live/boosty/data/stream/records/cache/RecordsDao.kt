/*
 * Provides Room access to cached records, which carry both a local id and a server id. The
 * transactional upsert first upserts each record's blog and category through the other DAOs of the
 * same database. It then looks up which server ids are already stored and builds entities that
 * reuse the stored local ids and flags. Stored rows are updated and the rest are inserted. Because
 * all of this runs in one transaction, a failure in any step rolls back the blog, category and
 * record writes together.
 */
package live.boosty.data.stream.records.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import founder.service.api.catalog.dto.RecordDto
import live.boosty.data.db.cache.AppCacheDb
import recordmodels.RecordEntity

@Dao
abstract class RecordsDao(private val appCacheDb: AppCacheDb) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecords(records: List<RecordEntity>): List<Long>

    @Query("DELETE FROM records WHERE id = :id")
    abstract suspend fun deleteRecord(id: Long)

    @Update
    abstract suspend fun updateRecords(records: List<RecordEntity>)

    @Query("SELECT * FROM records WHERE id = :id")
    abstract suspend fun getRecordById(id: Long): RecordEntity?

    @Query("SELECT * FROM records WHERE server_id in (:ids)")
    abstract suspend fun getRecordsByIds(ids: List<String>): List<RecordEntity>

    // Returns a map from server id to local id for both updated and newly inserted records.
    @Transaction
    open suspend fun updateOrInsertRecords(records: List<RecordDto>): Map<String, Long> {
        val blogDao = appCacheDb.blogDao()
        val categoryDao = appCacheDb.categoryDao()

        val blogServerToId = blogDao.updateOrInsertBlogsWithCounts(
            blogDtos = records.map(RecordDto::blogCounts),
        )

        val categoryServerToId = categoryDao.updateOrInsertCategoriesWithCounts(
            categoryDtos = records.mapNotNull(RecordDto::category),
        )

        // Keyed by server id so each DTO can find its stored row; server ids that are not found
        // are absent from the map and are treated as new.
        val existingRecords = getRecordsByIds(records.map(RecordDto::id)).associateBy(RecordEntity::serverId)

        val recordsEntities = records.map { record ->
            val existingRecord = existingRecords[record.id]

            // A local id of 0 marks a row to be inserted. The flag is taken from the DTO when
            // present, else from the stored row, else false. The blogId falls back to 0 when the
            // blog map has no entry.
            RecordEntity(
                id = existingRecord?.id ?: 0,
                serverId = record.id,
                categoryId = record.category?.let { categoryServerToId[it.id] },
                blogId = blogServerToId[record.blogCounts.id] ?: 0,
                title = record.title,
                description = record.description,
                counts = RecordEntity.Counts(
                    isLiked = record.counts.isLiked,
                    likesCount = record.counts.likesCount,
                ),
                createdAt = record.createdAt,
                updatedAt = record.updatedAt,
                flag = record.flag ?: (existingRecord?.flag ?: false),
            )
        }


        val (recordsToUpdate, recordsToInsert) = recordsEntities.partition { it.serverId in existingRecords }

        updateRecords(recordsToUpdate)
        val ids = insertRecords(recordsToInsert)

        // Example: if A is stored with local id 5 and B is new, A is updated and B is inserted.
        // The insert's returned row ids are paired with B in insert order, giving {A=5, B=rowId}.
        return existingRecords.mapValues { it.value.id } + recordsToInsert.map { it.serverId }.zip(ids).toMap()
    }
}
