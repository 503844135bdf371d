/*
 * Caches the often-streamed listing as rows that pair a listing position with a blog id, and reads
 * pages by joining those rows to blogs. A write first upserts the blogs through the blog DAO, then
 * stores one position per blog, counting up from the offset. updateStreams clears the table before
 * inserting, so the listing is replaced, not merged.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.OftenStreamPosition
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
internal abstract class PagedOftenStreamDao(
  private val appCacheDb: AppCacheDb,
) {
  @Query(
    """
        SELECT * FROM blogs INNER JOIN paged_categories_often_streams
            ON blogs.id = paged_categories_often_streams.blog_id
            ORDER BY paged_categories_often_streams.listing_position ASC
            LIMIT :offset, :pageSize
        """
  )
  /**
   * SQLite reads LIMIT :offset, :pageSize as skip offset rows, then return up to pageSize. For
   * example, offset 20 with pageSize 10 gives positions 20 to 29.
   */
  abstract suspend fun loadStreams(
    pageSize: Int,
    offset: Int,
  ): List<BlogDto>

  @Transaction
  open suspend fun insertStreams(
    posterStreams: List<PublicVideoStream.StreamBlog>,
    offset: Int,
  ) {
    val blogsIds = appCacheDb.blogDao.updateOrInsertStreamBlogs(posterStreams).blogsIds

    // Three blogs at offset 20 get positions 20, 21 and 22. getValue throws if the upsert returned
    // no id for a blog.
    val positions = posterStreams.mapIndexedTo(ArrayList<OftenStreamPosition>(posterStreams.size)) { index, poster ->
      OftenStreamPosition(
        listingPosition = index + offset,
        blogId = blogsIds.getValue(poster.blog.id),
      )
    }

    insertPositions(positions)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertPositions(positions: ArrayList<OftenStreamPosition>)

  @Query("DELETE FROM paged_categories_often_streams")
  abstract suspend fun clearStreams()

  @Transaction
  open suspend fun updateStreams(
    blogs: List<PublicVideoStream.StreamBlog>,
    offset: Int,
  ) {
    clearStreams()
    insertStreams(blogs, offset)
  }
}
