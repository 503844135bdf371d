/*
 * Caches the recommended-streams list. updateRecommendedStreams clears recommendedStreams, has
 * blogDao store the stream blogs, and inserts one row per stream holding its list position and the
 * stored blog's key. fetchStreamBlogs reads back the blog column of the joined blogs, and
 * removeRecommendedStream drops a single row by id.
 */
package live.boosty.data.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.RecommendedStreamRow
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class RecommendedStreamDao(
    val appCacheDb: AppCacheDb
) {

    /**
     * The join matches recommendedStreams.blog against blogs.id, so only blogs referenced by a row
     * are returned.
     */
    @Query("SELECT blog FROM blogs INNER JOIN recommendedStreams ON blogs.id = recommendedStreams.blog ORDER BY :id")
    abstract suspend fun fetchStreamBlogs(id: Long): List<BlogDto>

    @Query("SELECT * FROM recommendedStreams ORDER BY :id")
    abstract fun observeRecommendedStreams(id: Long): Flow<List<RecommendedStreamRow>>

    @Query("DELETE FROM recommendedStreams")
    abstract suspend fun clearRecommendedStreams()

    /**
     * With REPLACE, a row whose id already exists is overwritten rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecommendedStreams(list: List<RecommendedStreamRow>): LongArray

    @Transaction
    open suspend fun updateRecommendedStreams(list: List<PublicVideoStream.StreamBlog>) {
        clearRecommendedStreams()
        val blogs = appCacheDb.blogDao.updateOrInsertStreamBlogs(list)
        val streams = list.mapIndexed { id, stream ->
            RecommendedStreamRow(
                id.toLong(),
                blogs.blogsIds.getValue(stream.blog.url)
            )
        }
        insertRecommendedStreams(streams)
    }

    @Query("DELETE FROM recommendedStreams WHERE id = :id")
    abstract suspend fun removeRecommendedStream(id: Long)
}
