/*
 * Declares storage operations for blocked authors keyed by blog. Only getBlogsWithBlockedAuthors
 * has a body, and it combines the abstract getBlogIds and saveBlockedAuthorIds with a lookup
 * through the database's streamDao.
 */
package live.boosty.data.stream.chat

import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb

abstract class BlockedAuthorDao(
    private val database: AppCacheDb
) {
    abstract fun observeBlockedAuthors(
        blogId: Long
    ): Flow<List<Long>>

    /**
     * Looks up chats for the ids from getBlogIds and passes the blog ids of entries whose
     * blockedAuthor is null to saveBlockedAuthorIds. It returns every fetched entry only after
     * that save completes.
     */
    open suspend fun getBlogsWithBlockedAuthors(): List<BlogWithBlockedAuthor> {
        val blogIds: List<Long> = getBlogIds()
        val chats: List<BlogWithBlockedAuthor> =
            database.streamDao().findChatsByIds(blogIds)
        val blocks: List<Long> = chats.filter { it.blockedAuthor == null }.map { it.blog.id }
        saveBlockedAuthorIds(blockedAuthorIds = ArrayList(blocks))
        return chats
    }

    abstract suspend fun getBlogIds(): List<Long>

    abstract suspend fun upsertBlockedAuthor(
        blogId: Long,
        authorId: Long
    )

    abstract suspend fun getBlockedAuthor(
        blogId: Long,
        authorId: Long
    ): SearchModel

    abstract suspend fun getBlockedAuthorIds(blogId: Long): List<Long>

    abstract suspend fun findBlockedAuthor(model: SearchModel)

    abstract suspend fun saveBlockedAuthorIds(blockedAuthorIds: ArrayList<Long>)
}
