/*
 * Base DAO for blocked blogs: subclasses store and fetch BlockRequest records, while the open
 * methods clear a blog from the other AppCacheDb caches. Blocking deletes the blog row and each
 * cached stream list entry one DAO at a time, with no transaction shown.
 */
package live.boosty.data.dashboard.dao

import entities.BlockRequest

import live.boosty.data.db.cache.AppCacheDb

internal abstract class BlockedBlogDao(
    protected val database: AppCacheDb,
) {

    // Drops the blog from every cached stream list; the subscription goes only when asked for.
    open suspend fun blockOnce(blogId: Long, unsubscribe: Boolean) {
        with(database) {
            blogDao().deleteBlogById(blogId)
            recommendedStreamDao().removeRecommendedStream(blogId)
            topStreamDao().removeTopStream(blogId)
            lampStreamDao().deleteStream(blogId)
            previouslyVisitedStreamDao().deleteStream(blogId)
            recentEntriesStreamDao().deleteEntry(blogId)
            oftenStreamDao().deleteStream(blogId)
            categoryStreamDao().deleteStream(
                blogId = blogId,
            )
            liveStreamDao().deleteStream(blogId)
            // With unsubscribe false the subscription row is kept while the blog is hidden from
            // stream lists.
            if (unsubscribe) {
                subscriptionDao().removeSubscription(blogId)
            }
        }
    }

    open suspend fun unblock(blogId: Long) {
        with(database) {
            // Only the stream-blog row is deleted, and the stream caches cleared by blockOnce are
            // not restored here.
            blogDao().deleteStreamBlogById(blogId)
        }
    }

    abstract suspend fun insertBlockedBlog(blockedStreamData: BlockRequest)

    abstract suspend fun getBlockedBlog(blogId: Long): BlockRequest?

    abstract suspend fun deleteBlockedBlog(blockedStreamData: BlockRequest)
}
