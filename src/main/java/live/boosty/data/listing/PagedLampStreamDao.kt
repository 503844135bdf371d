/*
 * Caches a paged list of stream blogs. insertStreams upserts the blogs through the blog DAO and
 * records each one's position, and loadStreams returns those blogs in position order. The result
 * carries each blog's publication type and online flag. updateStreams clears the table and inserts
 * inside one transaction.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream.StreamBlog
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb
import paged.BlogRow

@Dao
abstract class PagedLampStreamDao(
    val appCacheDb: AppCacheDb
) {
    /**
     * Both joins use USING, so they match on blog_id and on publication_type_id; a row drops out
     * if either join finds no match.
     */
    @Query("SELECT b.*, res.type_publication, res.is_online FROM paged_stream_records AS psr INNER JOIN blog AS b USING(blog_id) INNER JOIN publication_types AS res USING(publication_type_id) ORDER BY psr.position LIMIT :limit OFFSET :offset")
    abstract suspend fun loadStreams(
        limit: Int,
        offset: Int
    ): List<BlogDto>

    suspend fun insertStreams(list: List<StreamBlog>, offset: Int) {
        // The upsert result's blogsIds map is keyed by blog URL, and getValue below throws if a
        // blog is missing from it.
        val blogIds = appCacheDb.blogDao().updateOrInsertStreamBlogs(list).blogsIds

        // Each position is offset plus index, so with offset 30 the first blog in the list is
        // stored at 30.
        insertRecords(
            list.mapIndexedTo(ArrayList<BlogRow>(list.size)) { index, streamBlog ->
                BlogRow(
                    blogId = blogIds.getValue(streamBlog.blog.blogUrl),
                    position = offset + index,
                )
            }
        )
    }

    @Transaction
    suspend fun updateStreams(list: List<StreamBlog>, offset: Int){
        // Clearing first inside the transaction leaves only this list's rows, and a failed insert
        // undoes the clear.
        clearStreams()
        insertStreams(list, offset)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecords(list: ArrayList<BlogRow>)

    @Query("DELETE FROM paged_stream_records")
    abstract suspend fun clearStreams()
}
