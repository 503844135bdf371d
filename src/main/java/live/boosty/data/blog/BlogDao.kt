/*
 * Keeps the local cache's blog rows in step with blog and stream data from the server. Each upsert
 * method first resolves author ids, and sometimes writes badges, through the author and badge
 * DAOs. It then has StreamDao store streams and categories and looks up existing blogs by URL with
 * findIdsByKeys. Finally it merges the two sources into rows, splits them into updates and
 * inserts, and maps each blog URL to its row id.
 */
package live.boosty.data.blog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import live.sollevel.commonapi.channel.BlogStream
import founder.service.api.catalog.PublicVideoStream
import live.sollevel.models.data.stream.StreamInfoDto
import live.boosty.data.db.cache.AppCacheDb
import live.boosty.data.stream.StreamDao
import live.boosty.data.stream.StreamDao.UpdateOrInsertStreamsResult
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

/**
 * Room generates the implementation. The database parameter lets the open methods reach the
 * author, badge and stream DAOs so related rows are written before blog rows.
 */
@Dao
abstract class BlogDao(
    protected val database: AppCacheDb,
) {
    @Query("SELECT * FROM blogs WHERE uid = :id;")
    abstract suspend fun getBlogById(id: Long): BlogInfo?

    @Query(
        value = "SELECT * FROM blogs_dto WHERE blog_url = :url"
    )
    abstract suspend fun getBlogByUrl(url: String): BlogDto?

    @Query(value = "UPDATE blogs SET stream_id = :streamId WHERE uid = :blogId")
    protected abstract suspend fun updateBlogStreamId(blogId: Long, streamId: Long)

    @Query("DELETE FROM blogs WHERE uid = :id")
    protected abstract suspend fun deleteStreamBlogById(id: Long)

    @Query(value = "DELETE FROM blogs WHERE uid = :id")
    @Transaction
    abstract suspend fun deleteBlogById(id: Long)

    /**
     * Selects only the uid and blog_url columns for blogs whose URL is in the list. Callers key
     * the result by URL to tell existing blogs from new ones.
     */
    @Query("SELECT uid, blog_url FROM blogs WHERE blog_url IN (:blogUrls)")
    protected abstract suspend fun findIdsByKeys(blogUrls: List<String>): List<BlogInfo>

    // Inserts the given blogs and returns their new row ids.
    @Insert
    protected abstract suspend fun deleteBlogs(videos: List<BlogInfo>): List<Long>

    /**
     * Matches rows by primary key, so each BlogInfo passed here must carry the uid found by
     * findIdsByKeys.
     */
    @Update
    protected abstract suspend fun updateBlogs(videos: List<BlogInfo>)

    @Insert
    @Transaction
    abstract suspend fun insertBlogs(blogs: Collection<BlogInfo>)


    /**
     * The stream write and the blog link run in one transaction, so both commit or roll back
     * together.
     */
    @Transaction
    open suspend fun updateStreamInfoOfBlog(blogId: Long, streamInfoDto: StreamInfoDto) {
        val streamsIds =
            database.streamDao.updateOrInsertStreamInfo(streamInfoDto).streamsIds

        // streamsIds maps server stream ids to local row ids. If this stream's id is missing from
        // it, the blog's stream_id is left unchanged.
        val streamId = streamsIds[streamInfoDto.streamId]
        if (streamId != null) {
            updateBlogStreamId(blogId = blogId, streamId = streamId)
        }
    }

    /**
     * Authors and streams are written first because each BlogInfo needs both the author row id and
     * the local stream id.
     */
    open suspend fun updateOrInsertStreamBlogs(
        blogs: List<PublicVideoStream.StreamBlog>
    ): UpdateOrInsertBlogsResult {
        val timestamp = System.currentTimeMillis()
        val owners = blogs.map { it.blog.owner }
        val authorsIds = database.authorDao.findIdsByKeys(owners)
        database.badgeDao.updateOrInsertAuthorBadge(authorsIds, owners)
        val streamsResult = database.streamDao.updateOrInsertStreams(blogs)
        val categoriesIds = streamsResult.categoriesIds
        val streamsIds = streamsResult.streamsIds
        val oldBlogsIdsByUrl = findIdsByKeys(blogs.map { it.blog.blogUrl }).associateBy { it.blogUrl }
        // Each incoming blog is merged with the row found for its URL. uid comes from that row, or
        // is 0 for a new row. Most fields prefer the incoming value, then the found row's value,
        // then a default such as false or "". For example, a null hasAdultContent with a found row
        // holding true stays true.
        val (blogsToUpdate, blogsToInsert) = blogs.map {
            val blog = it.blog
            val blogId = oldBlogsIdsByUrl[blog.blogUrl]
            BlogInfo(
                uid = blogId?.uid ?: 0L,
                blogUrl = blog.blogUrl,
                hasAdultContent = blog.hasAdultContent ?: blogId?.hasAdultContent ?: false,
                authorId = authorsIds.getValue(blog.owner.uuid),
                streamId = it.stream?.let { streamId -> streamsIds[streamId.streamId] },
                subscriptionKind = blogId?.subscriptionKind ?: SubscriptionKind.NONE,
                isOwner = blogId?.isOwner ?: false,
                flags = blogId?.flags ?: false,
                count = blogId?.count ?: 0,
                timestamp = timestamp,
                coverUrl = it.coverUrl ?: blogId?.coverUrl ?: "",
                isBlackListedByUser = blogId?.isBlackListedByUser ?: false,
                channelCoverType = blogId?.channelCoverType ?: "",
                channelCoverImageUrl = blogId?.channelCoverImageUrl ?: ""
            )
        }.partition { oldBlogsIdsByUrl.contains(it.blogUrl) }

        updateBlogs(blogsToUpdate)

        // Inserted ids come back in the order of blogsToInsert, and the zip below relies on that
        // order.
        val insertedBlogs = deleteBlogs(blogsToInsert)
        // Example: found {"a"→5} and inserted ["b","c"] with ids [9,10] give {"a"→5, "b"→9,
        // "c"→10}. If one URL appears twice among the inserts, toMap keeps the later id.
        val blogsIds = oldBlogsIdsByUrl.mapValues { it.value.uid }
            .plus(blogsToInsert.map { it.blogUrl }.zip(insertedBlogs).toMap())

        return UpdateOrInsertBlogsResult(
            categoriesIds = categoriesIds,
            blogsIds = blogsIds
        )
    }

    /**
     * Subscription kind, owner flag, subscriber count, blacklist state and channel cover come
     * straight from the server object rather than from the found row.
     */
    open suspend fun updateOrInsertBlogWithStreamInfo(
        blog: BlogStream.Blog,
        streamInfo: StreamInfoDto
    ): UpdateOrInsertStreamsResult {
        val authorsIds = database.authorDao.findIdsByKeys(listOf(blog.owner))
        // Destructuring takes the categories map and the stream id map from StreamDao's result,
        // and that pair is returned as is.
        val (categoriesIds, streamInfoDtoIds) = database.streamDao.updateOrInsertStreamInfo(streamInfo)
        val oldBlogsIdsByUrl = findIdsByKeys(listOf(blog.blogUrl)).firstOrNull()

        val blogInfo = BlogInfo(
            uid = oldBlogsIdsByUrl?.uid ?: 0L,
            blogUrl = blog.blogUrl,
            hasAdultContent = blog.hasAdultContent ?: oldBlogsIdsByUrl?.hasAdultContent ?: false,
            authorId = authorsIds.getValue(blog.owner.uuid),
            streamId = streamInfoDtoIds[streamInfo.streamId],
            subscriptionKind = blog.subscriptionKind,
            isOwner = blog.isOwner,
            flags = blog.flags.isPromoBlog ?: oldBlogsIdsByUrl?.flags ?: false,
            count = blog.count.subscribers,
            timestamp = System.currentTimeMillis(),
            coverUrl = blog.coverUrl ?: oldBlogsIdsByUrl?.coverUrl ?: "",
            isBlackListedByUser = blog.isBlackListedByUser,
            channelCoverImageUrl = blog.channelCoverImageUrl,
            channelCoverType = blog.channelCoverType,
        )


        // A null lookup means no row has this URL, so the row is inserted with uid 0. Otherwise it
        // is updated under the found uid.
        if(oldBlogsIdsByUrl == null) {
            deleteBlogs(listOf(blogInfo))
        } else{
            updateBlogs(listOf(blogInfo))
        }


        return UpdateOrInsertStreamsResult(
            categoriesIds = categoriesIds,
            streamsIds = streamInfoDtoIds
        )
    }

    /**
     * Same merge as updateOrInsertStreamBlogs, but inside one transaction and without writing
     * streams. Only the URL, adult flag, author and timestamp come from the input; streamId, cover
     * and the other fields are carried over from the found row.
     */
    @Transaction
    open suspend fun updateOrInsertBlogs(videos: ArrayList<PublicVideoStream.Blog>): Map<String, Long> {
        val timestamp = System.currentTimeMillis()
        val owners = videos.map { it.owner }
        val authorsIds = database.authorDao.findIdsByKeys(owners)
        database.badgeDao.updateOrInsertAuthorBadge(authorsIds, owners)
        val oldBlogsIdsByUrl = findIdsByKeys(videos.map { it.blogUrl }).associateBy { it.blogUrl }
        val (blogsToUpdate, blogsToInsert) = videos.map {
            val blogId = oldBlogsIdsByUrl[it.blogUrl]
            BlogInfo(
                uid = blogId?.uid ?: 0L,
                blogUrl = it.blogUrl,
                hasAdultContent = it.hasAdultContent ?: blogId?.hasAdultContent ?: false,
                authorId = authorsIds.getValue(it.owner.uuid),
                streamId = blogId?.streamId,
                subscriptionKind = blogId?.subscriptionKind ?: SubscriptionKind.NONE,
                isOwner = blogId?.isOwner ?: false,
                flags = blogId?.flags ?: false,
                count = blogId?.count ?: 0,
                timestamp = timestamp,
                coverUrl = blogId?.coverUrl ?: "",
                isBlackListedByUser = blogId?.isBlackListedByUser ?: false,
                channelCoverType = blogId?.channelCoverType ?: "",
                channelCoverImageUrl = blogId?.channelCoverImageUrl ?: ""
            )
        }.partition { oldBlogsIdsByUrl.contains(it.blogUrl) }
        updateBlogs(blogsToUpdate)
        val insertedBlogs = deleteBlogs(blogsToInsert)
        // Returns blog URL to row id, built the same way as blogsIds in updateOrInsertStreamBlogs.
        return oldBlogsIdsByUrl.mapValues { it.value.uid }
            .plus(blogsToInsert.map { it.blogUrl }.zip(insertedBlogs).toMap())
    }

    /**
     * categoriesIds passes through what StreamDao.updateOrInsertStreams returned, and blogsIds
     * maps each blog URL to its local uid.
     */
    data class UpdateOrInsertBlogsResult(
        val categoriesIds: Map<String, Long>,
        val blogsIds: Map<String, Long>,
    )
}
