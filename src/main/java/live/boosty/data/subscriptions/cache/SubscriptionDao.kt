/*
 * Caches the subscription list as rows that point at blogs in the blog table of the shared
 * AppCacheDb. updateSubscriptions runs inside one Room transaction: it deletes all subscription
 * rows, upserts the given streams' blogs through the blog DAO, then inserts one row per stream
 * with its list position. Flows from observeSubscriptions therefore only see the replaced list
 * once it commits.
 */
package live.boosty.data.subscriptions.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class SubscriptionDao(private val database: AppCacheDb) {

    @Query("SELECT * FROM subscription WHERE userId = :userId")
    abstract fun observeSubscriptions(userId: Long): Flow<List<SubscriptionEntity>>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
    )
    /**
     * On a key clash the existing row is replaced instead of the insert failing.
     */
    abstract suspend fun insertSubscriptions(subscriptions: ArrayList<SubscriptionEntity>)

    /**
     * There is no WHERE clause, so rows of every user are deleted.
     */
    @Query("DELETE FROM subscription")
    abstract suspend fun clearSubscriptions()

    /**
     * Deletes the rows for this blog whatever their userId.
     */
    @Query("DELETE FROM subscription WHERE blogId = :blogId")
    abstract suspend fun removeSubscription(blogId: Long)

    @Transaction
    @Query(
        """
        SELECT b.* FROM blog b
        JOIN subscription s ON b.id = s.blogId  
    """
    )
    abstract suspend fun findSubscriptions(userId: Long): List<BlogDto>

    @Transaction
    open suspend fun updateSubscriptions(
        streams: List<PublicVideoStream.StreamBlog>
    ) {
        clearSubscriptions()
        val updateBlogsResult = database.getBlogDao().updateOrInsertStreamBlogs(streams)
        // Order is the input index, so three streams give orders 0, 1 and 2. getValue throws if
        // the upsert returned no local id for a blog, which rolls back the transaction.
        val streamEntities = streams.mapIndexedTo(ArrayList<SubscriptionEntity>(streams.size)) { index, streamInfo ->
            SubscriptionEntity(
                order = index,
                blogId = updateBlogsResult.blogsIds.getValue(streamInfo.blog.id)
            )
        }
        insertSubscriptions(streamEntities)
    }
}
