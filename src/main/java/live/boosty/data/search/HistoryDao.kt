/*
 * Keeps an ordered history of blogs in the cache database, where a smaller position means nearer
 * the front. A full update clears the table and writes entries in list order, while pushFront
 * places a single blog ahead of the current minimum; observers read the History query as a Flow.
 */
package live.boosty.data.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb
import live.sollevel.models.domain.dashboard.Blog

@Dao
abstract class HistoryDao(private val appCacheDb: AppCacheDb) {

    @Query("DELETE FROM HistoryEntry")
    abstract suspend fun prepare()

    /**
     * Returns the lowest stored position, or null when the table is empty, which pushFront turns
     * into 0.
     */
    @Query("SELECT MIN(position) AS last FROM HistoryEntry")
    abstract suspend fun lastPosition(): Int?

    @Insert(entity = HistoryEntry::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entities: List<HistoryEntry>)

    @Query("SELECT * FROM History")
    abstract fun observe(): Flow<List<History>>

    open suspend fun pushFront(blog: Blog) {
        val blogId = blog.blogId
        // New entries go one position ahead of the current front; an empty history starts at 0
        val position = lastPosition()?.let { it - 1 } ?: 0
        insert(listOf(HistoryEntry(position, blogId)))
    }

    /**
     * The clear, the blog upsert and the insert commit together. After an update writes positions
     * 0, 1 and 2, a later pushFront gets -1.
     */
    @Transaction
    open suspend fun update(obj: List<PublicVideoStream.StreamBlog>) {
        prepare()

        val blogsByUrl = appCacheDb.getBlogDao().updateOrInsertStreamBlogs(obj).blogsIds
        // Each blog id is looked up by its URL in the map returned by the upsert, and getValue
        // throws if a URL is absent.
        insert(obj.mapIndexed { index: Int, streamBlog: PublicVideoStream.StreamBlog ->
            HistoryEntry(
                position = index,
                blogId = blogsByUrl.getValue(streamBlog.blog.blogUrl)
            )
        })
    }
}
