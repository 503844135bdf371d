/*
 * Caches stream listings as ordered positions that point at cached blogs. Blogs are upserted
 * first, and their ids are linked to absolute positions. Subclasses supply the position queries.
 */
package live.boosty.data.listing

import entities.StreamPosition
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb
import androidx.room.Transaction

abstract class LiveStreamDao(private val appCacheDb: AppCacheDb) {
    open suspend fun insertStreams(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        // getValue throws if a stream's blog url is missing from the returned id map.
        val blogsIds = appCacheDb.blogDao.updateOrInsertStreamBlogs(list).blogsIds
        val positions = ArrayList<StreamPosition>(list.size)

        // Each stream is stored at its absolute position, linked to the cached blog id
        list.forEachIndexed { index, item ->
            positions.add(StreamPosition(index + offset, blogsIds.getValue(item.blog.url)))
        }

        insertPositions(positions)
    }

    /**
     * Running clear and reinsert in one transaction means a failed insert does not leave the
     * listing empty.
     */
    @Transaction
    open suspend fun updateStreams(list: List<PublicVideoStream.StreamBlog>, offset: Int) {
        clearStreams()
        insertStreams(list, offset)
    }

    abstract suspend fun loadStreams(offset: Int, limit: Int): List<BlogDto>

    abstract suspend fun clearStreams()
    abstract suspend fun insertPositions(positions: ArrayList<StreamPosition>)
    abstract suspend fun deleteStream(id: Long)
}
