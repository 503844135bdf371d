/*
 * Keeps a ranked lamp stream list: updateLampStreams rebuilds LampStreamRank in one transaction
 * from freshly upserted blogs, observeStreams joins those ranks to StreamEntity, and deleteStream
 * removes one user's rank.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb
import rank.LampStreamRank

@Dao
abstract class LampStreamDao(val appCacheDb: AppCacheDb) {
    @Transaction
    open suspend fun updateLampStreams(lampStreams: List<PublicVideoStream.StreamBlog>) {
        deleteAll()
        val update = appCacheDb.blogDao.updateOrInsertStreamBlogs(lampStreams)
        insertAll(
            lampStreams.mapIndexed { index, lampStream ->
                LampStreamRank(index, update.blogsIds.getValue(lampStream.blog.blogUrl))
            }
        )
    }

    @Query("DELETE FROM LampStreamRank")
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(lampStreams: List<LampStreamRank>)

    @Transaction
    @Query("""
        SELECT *
        FROM StreamEntity
        NATURAL JOIN LampStreamRank
        WHERE StreamEntity.userId = :id 
    """)
    /**
     * NATURAL JOIN matches rows on every column name the two tables share.
     */
    abstract fun observeStreams(id: Long): Flow<LampStreamEntity>

    @Query("""
        DELETE FROM LampStreamRank 
        WHERE LampStreamRank.userId = :id
    """)
    abstract suspend fun deleteStream(id: Long)
}
