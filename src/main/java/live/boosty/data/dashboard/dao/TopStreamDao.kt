/*
 * Keeps the topStreams table in step with the latest list of stream blogs. updateTopStreams clears
 * it, stores the blogs via blogDao, and inserts one row per stream with its list position as id
 * and the blog's key. removeTopStream deletes one row by id.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.TopStreamRow
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class TopStreamDao(
        val appCacheDb: AppCacheDb
) {

    @Query("SELECT * FROM topStreams ORDER BY :id")
    abstract fun observeTopStreams(id: Long): Flow<List<TopStreamRow>>

    @Query("DELETE FROM topStreams")
    abstract suspend fun clearTopStreams()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTopStreams(list: List<TopStreamRow>): LongArray

    @Transaction
    open suspend fun updateTopStreams(list: List<PublicVideoStream.StreamBlog>) {
        // The clear and the insert share one transaction, so a failure partway through leaves the
        // previous rows in place.
        clearTopStreams()
        val blogs = appCacheDb.blogDao.updateOrInsertStreamBlogs(list)
        val streams = list.mapIndexed { id, stream ->
            TopStreamRow(
                    id.toLong(),
                    blogs.blogsIds.getValue(stream.blog.url)
            )
        }
        insertTopStreams(streams)
    }

    @Query("DELETE FROM topStreams WHERE id = :id")
    abstract suspend fun removeTopStream(id: Long)
}
