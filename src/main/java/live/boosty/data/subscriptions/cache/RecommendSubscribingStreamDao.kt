/*
 * Replaces the cached list of recommended streams: updateRecommendSubscribingStreams deletes the
 * old rows, stores each stream's blog through the blog DAO of the shared AppCacheDb, then inserts
 * one row per stream. Each row holds the stored blog's id and the stream's list position.
 */
package live.boosty.data.subscriptions.cache

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class RecommendSubscribingStreamDao(
    private val appCacheDb: AppCacheDb
) {

    abstract fun observeRecommendSubscribingStreams(userId: Long): Flow<List<RecommendSubscribingStreamEntity>>

    abstract suspend fun clearRecommendSubscribingStreams()

    abstract suspend fun insertRecommendSubscribingStreams(recommendSubscribingStreams: ArrayList<RecommendSubscribingStreamEntity>)

    @Transaction
    @Query(
        """
        SELECT b.* FROM blog b
        JOIN subscription s ON b.id = s.blogId  
    """
    )
    abstract suspend fun findSubscribingBlogs(userId: Long): List<BlogDto>

    open suspend fun updateRecommendSubscribingStreams(
        streams: List<PublicVideoStream.StreamBlog>
    ) {
        // clear old recommended streams
        clearRecommendSubscribingStreams()
        // Blogs are stored first because the id map used below comes from this result.
        val updateBlogsResult = appCacheDb.getBlogDao().updateOrInsertStreamBlogs(streams)
        // Each row's order is the stream's input index, so streams [A, B] give orders 0 and 1. Its
        // blogId is looked up from the upsert result by the blog's own id, and getValue throws
        // NoSuchElementException if that id is absent.
        val streamEntities = streams.mapIndexedTo(ArrayList<RecommendSubscribingStreamEntity>(streams.size)) { index, streamInfo ->
            RecommendSubscribingStreamEntity(
                order = index,
                blogId = updateBlogsResult.blogsIds.getValue(streamInfo.blog.id)
            )
        }
        insertRecommendSubscribingStreams(streamEntities)
    }

}
