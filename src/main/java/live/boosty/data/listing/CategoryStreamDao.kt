/*
 * Caches a category's stream listing in the category_streams table, where each row links a blog to
 * a category at a list position. Writes first upsert the blogs through the blog DAO and then add
 * one row per stream, while reads join the rows with blogs and live status and return one page in
 * position order.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.StreamInsertRow
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class CategoryStreamDao(
    val db: AppCacheDb
) {
    @Query("DELETE FROM category_streams WHERE position >= :offset")
    abstract suspend fun deleteStreamsAfter(offset: Long)

    @Query("DELETE FROM category_streams WHERE categoryId = :categoryId")
    abstract suspend fun deleteStreamsBefore(categoryId: Long)

    @Query("DELETE FROM category_streams WHERE blogId = :blogId")
    abstract suspend fun deleteStream(blogId: Long)

    @Insert
    abstract suspend fun insertStreamRows(list: ArrayList<StreamInsertRow>)

    /**
     * Each row takes its blog id from the upsert result by blog URL, and getValue throws if that
     * URL is missing. The row's categoryId is the stream's own category id mapped through
     * categoriesIds, or null when the stream has no category or no mapping exists. Position is
     * offset plus the list index, so offset 90 gives positions 90, 91 and so on.
     */
    open suspend fun insertStreams(
        offset: Int,
        categoryId: Long,
        list: List<PublicVideoStream.StreamBlog>
    ) {
        val result = db.getBlogDao().updateOrInsertStreamBlogs(list)
        val categories = result.categoriesIds
        insertStreamRows(
            ArrayList(list.mapIndexed { index, streamBlog ->
                StreamInsertRow(
                    blogId = result.blogsIds.getValue(streamBlog.blog.url),
                    categoryId = streamBlog.stream?.category?.id?.let { categories[it] },
                    position = offset + index
                )
            })
        )
    }

    /**
     * Removes every cached row for the category before inserting, so the new list fully replaces
     * the old one.
     */
    open suspend fun updateStreams(
        offset: Int,
        categoryId: Long,
        list: List<PublicVideoStream.StreamBlog>
    ) {
        deleteStreamsBefore(categoryId)
        insertStreams(offset, categoryId, list)
    }

    /**
     * The LEFT JOINs keep a row even when no blog or live entry matches it, leaving those columns
     * null.
     */
    @Query(
        """
        SELECT s.categoryId, blogs.*, live.status AS liveStatus FROM category_streams AS s
            LEFT JOIN blogs ON s.blogID = blogs.id
            LEFT JOIN live ON s.blogID = live.blogID
        WHERE s.categoryId = :categoryId
        ORDER BY s.position
        LIMIT :limit OFFSET :offset
    """
    )
    abstract suspend fun queryStreams(offset: Int, limit: Int, categoryId: Long): List<SearchResultSql>

}
