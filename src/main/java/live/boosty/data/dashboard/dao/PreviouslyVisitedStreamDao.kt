/*
 * Tracks a ranked list of previously visited streams: updatePreviouslyVisitedStreams replaces
 * PreviouslyVisitedStreamRank atomically using blog ids from the blog upsert, observeStreams joins
 * stream rows to their rank, and deleteStream removes a single user's entry.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb
import rank.PreviouslyVisitedStreamRank

@Dao
abstract class PreviouslyVisitedStreamDao (val appCacheDb: AppCacheDb) {
    @Transaction
    open suspend fun updatePreviouslyVisitedStreams(blogs: List<PublicVideoStream.StreamBlog>) {
        deleteAll()
        val update = appCacheDb.blogDao.updateOrInsertStreamBlogs(blogs)
        insertAll(
            blogs.mapIndexed { index, entry ->
                PreviouslyVisitedStreamRank(index, update.blogsIds.getValue(entry.blog.blogUrl))
            }
        )
    }

    @Query("""
        DELETE FROM PreviouslyVisitedStreamRank
    """)
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(streams: List<PreviouslyVisitedStreamRank>)

    @Transaction
    @Query("""
        SELECT *
        FROM StreamEntity
        NATURAL JOIN PreviouslyVisitedStreamRank
        WHERE StreamEntity.userId = :id 
    """)
    abstract fun observeStreams(id: Long): Flow<PreviouslyVisitedStreamEntity>

    @Query("""
        DELETE FROM PreviouslyVisitedStreamRank 
        WHERE PreviouslyVisitedStreamRank.userId = :id
    """)
    /**
     * Only the rank row is removed; the matching StreamEntity row stays.
     */
    abstract suspend fun deleteStream(id: Long)
}
