/*
 * Caches the previously visited listing as blog positions, using the same scheme as the
 * often-streamed listing. Blogs are upserted first, and positions are then numbered from the
 * offset. Reads page through paged_previously_visited_blogs joined to blogs, ordered by position.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.PreviouslyVisitedPosition
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
internal abstract class PagedPreviouslyVisitedDao(
  private val appCacheDb: AppCacheDb,
) {
  @Transaction
  open suspend fun insertStreams(
    blogs: List<PublicVideoStream.StreamBlog>,
    offset: Int,
  ) {
    val blogsIds = appCacheDb.blogDao.updateOrInsertStreamBlogs(blogs).blogsIds

    // At offset 5, two blogs get positions 5 and 6. A blog id missing from the upsert result makes
    // getValue throw.
    val positions = blogs.mapIndexedTo(ArrayList<PreviouslyVisitedPosition>(blogs.size)) { index, blog ->
      PreviouslyVisitedPosition(
        listingPosition = index + offset,
        blogId = blogsIds.getValue(blog.blog.id),
      )
    }

    insertPositions(positions)
  }

  @Transaction
  open suspend fun updateStreams(
    posters: List<PublicVideoStream.StreamBlog>,
    offset: Int,
  ) {
    // Clear and insert share one transaction, so a failure in the insert also undoes the clear.
    clearStreams()
    insertStreams(posters, offset)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertPositions(positions: ArrayList<PreviouslyVisitedPosition>)

  @Query(
    """
        SELECT * FROM blogs
        INNER JOIN paged_previously_visited_blogs
        ON blogs.id = paged_previously_visited_blogs.blog_id
        ORDER BY paged_previously_visited_blogs.listing_position ASC
        LIMIT :offset, :pageSize
    """,
  )
  /**
   * pageSize is the row count and offset is the number of rows skipped, even though the parameter
   * order is the reverse of LIMIT's.
   */
  abstract suspend fun loadStreams(
    pageSize: Int,
    offset: Int,
  ): List<BlogDto>

  @Query("DELETE FROM paged_previously_visited_blogs")
  abstract suspend fun clearStreams()
}
