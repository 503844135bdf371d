package live.vkplay.commonapi.channel

import live.sollevel.commonapi.channel.BlogStream
import result.Result

/**
 * Suspending calls keyed by a string. Fetch and refresh both return a blog Status in the same
 * wrapper type.
 */
interface ChannelStatusApi {
    suspend fun fetchBlogStatus(blogUrl: String): Result<BlogStream.Status, Unit>

    suspend fun refreshBlogStatus(blogUrl: String): Result<BlogStream.Status, Unit>

    suspend fun subscribe(blogUrl: String): Result<Unit, Unit>

    suspend fun unsubscribe(blogUrl: String): Result<Unit, Unit>

    /** [fetchBlogStatus] as the private-stream sheet calls it. */
    suspend fun follow(blogUrl: String) = fetchBlogStatus(blogUrl)

    /** [refreshBlogStatus] as the private-stream sheet calls it. */
    suspend fun unfollow(blogUrl: String) = refreshBlogStatus(blogUrl)
}
