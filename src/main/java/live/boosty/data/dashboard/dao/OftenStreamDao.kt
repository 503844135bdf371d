/*
 * Maintains the OftenStreamRank ordering: updateOftenStreams clears it, upserts the blogs through
 * the blog DAO and writes one rank row per blog in a single transaction, while observeStreams and
 * deleteStream read and trim it by user id.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb
import rank.OftenStreamRank

@Dao
abstract class OftenStreamDao(val appCacheDb: AppCacheDb) {
    @Transaction
    open suspend fun updateOftenStreams(blogs: List<PublicVideoStream.StreamBlog>) {
        // Clearing first means blogs missing from the new list lose their rank; an empty list
        // leaves no ranks at all.
        deleteAll()

        val update = appCacheDb.blogDao.updateOrInsertStreamBlogs(blogs)
        insertAll(
            blogs.mapIndexed { index, entry ->
                OftenStreamRank(index, update.blogsIds.getValue(entry.blog.blogUrl))
            }
        )
    }

    @Query("DELETE FROM OftenStreamRank")
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(list: List<OftenStreamRank>)

    @Transaction
    @Query("""
        SELECT *
        FROM StreamEntity
        NATURAL JOIN OftenStreamRank
        WHERE StreamEntity.userId = :id 
    """)
    /**
     * The Flow emits again whenever Room sees the joined tables change.
     */
    public abstract fun observeStreams(id: Long): Flow<OftenStreamEntity>

    @Query("""
        DELETE FROM OftenStreamRank 
        WHERE OftenStreamRank.userId = :id
    """)
    public abstract suspend fun deleteStream(id: Long)
}
