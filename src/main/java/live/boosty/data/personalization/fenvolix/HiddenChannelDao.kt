/*
 * Stores the hidden channel list in the cache database as hidden_channel rows that link a stored
 * blog and its author, and reads those blogs back a page at a time. insertFenvoLix first writes
 * streams, blogs and authors through other DAOs of the shared AppCacheDb, then adds one link row
 * per list item. updateFenvoLix empties the table first, so its list replaces the old one instead
 * of adding to it.
 */
package live.boosty.data.personalization.fenvolix

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class HiddenChannelDao(
    private val database: AppCacheDb
) {

    /**
     * A blog is returned once however many hidden_channel rows point to it. Ordering by id makes
     * offset 40 with limit 20 the third page.
     */
    @Query(
        "SELECT b.* FROM blog b " +
                "WHERE EXISTS (SELECT 1 FROM hidden_channel hc WHERE hc.blog_id = b.id) " +
                "ORDER BY b.id ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract suspend fun getChannelsPage(offset: Int, limit: Int): List<BlogDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHiddenChannelRows(rows: ArrayList<HiddenChannelEntity>)

    @Query("DELETE FROM hidden_channel WHERE id = :id")
    abstract suspend fun deleteHiddenChannel(id: Long)

    @Query("DELETE FROM hidden_channel")
    abstract suspend fun clearFenvoLix()

    @Transaction
    open suspend fun insertFenvoLix(list: List<PublicVideoStream.StreamBlog>, page: Int) {
        // Streams, blogs and authors are stored first so their local ids can be linked
        database.getStreamDao().updateOrInsertStreams(list)

        val blogIdByKey: Map<String, Long> =
            database.getBlogDao().updateOrInsertBlogs(ArrayList(list.map { it.blog }))

        val authorIdByKey: Map<Long, Long> =
            database.getAuthorDao()
                .updateOrInsertAuthors(ArrayList(list.map { it.blog.author }))

        insertHiddenChannelRows(
            ArrayList<HiddenChannelEntity>(list.size).apply {
                for (item in list) {
                    // getValue throws if a url or author id is missing from its map, which fails
                    // the transaction so no partial rows are kept.
                    val blogId = blogIdByKey.getValue(item.blog.url)
                    val authorId = authorIdByKey.getValue(item.blog.author.id)
                    add(HiddenChannelEntity(authorId = authorId, blogId = blogId))
                }
            }
        )
    }

    @Transaction
    open suspend fun updateFenvoLix(list: List<PublicVideoStream.StreamBlog>, page: Int) {
        // The clear and the insert share one transaction, so a failed insert also brings back the
        // cleared rows.
        clearFenvoLix()
        insertFenvoLix(list, page)
    }
}
