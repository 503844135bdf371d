/*
 * Blocks and unblocks blogs and answers whether a blog is blocked, choosing the path by whether a
 * user state is present. With a user state, block and unblock call the stream source and turn its
 * failures and exceptions into error strings; without one, they only add or remove a BlockRequest
 * row in the blocked-blog DAO. On success either path then updates the DAO and notifies the feed
 * invalidation channel.
 */
package live.boosty.data.dashboard

import blocker.BlogBlocker
import blocker.InvalidationChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamSource
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind
import live.vkplay.app.R
import logging.ErrorLogger
import request.BlockRequest
import result.Result

class DorsaViaImpl(
    private val cacheProvider: CacheProvider,
    private val userManager: UserManager,
    private val feedInvalidationChannel: InvalidationChannel,
    private val streamSource: StreamSource,
) : BlogBlocker {
    /**
     * Заблокировать блог.
     */
    override suspend fun block(blog: Blog): Result<Unit, ResourceString> {
        val dao = cacheProvider.getBlockedBlogDao()
        // A non-null user state selects the stream-source path; null selects the local-table path.
        val userState = userManager.getUserState(false)

        val blockResult = if (userState != null) {
            try {
                // Any Failure from the stream source becomes the unknown-error string, so its own
                // error is dropped.
                when (val streamResult = streamSource.removeFromStream(blog.owner.blogUrl)) {
                    is Result.Success -> Result.Success(streamResult.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: JsonDataException) {
                // Only JSON parsing errors are logged; timeouts and other I/O errors are returned
                // silently.
                ErrorLogger.log(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException, so this catch must stay
                // before the IOException one or timeouts would show the connection message.
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
        } else {
            dao.insertBlockedBlog(BlockRequest(blog.blogId))
            Result.Success(Unit)
        }

        if (blockResult is Result.Success) {
            // Every kind other than PAID gives true; a PAID blog gives false.
            val blockOnce = blog.subscriptionKind != SubscriptionKind.PAID
            dao.blockOnce(blog.blogId, blockOnce)
            // Runs only after a successful block and after the DAO write.
            feedInvalidationChannel.invalidate()
        }

        // A Failure is returned with no DAO change and no invalidation.
        return blockResult
    }

    /**
     * Разблокировать блог.
     */
    override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> {
        val dao = cacheProvider.getBlockedBlogDao()
        val userState = userManager.getUserState(false)

        val unblockResult = if (userState != null) {
            try {
                when (val streamResult = streamSource.addToStream(blog.owner.blogUrl)) {
                    is Result.Success -> Result.Success(streamResult.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                // Same ordering as in block: the timeout catch must precede IOException.
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
        } else {
            dao.deleteBlockedBlog(BlockRequest(blog.blogId))
            Result.Success(Unit)
        }

        if (unblockResult is Result.Success) {
            // Runs for both paths once the unblock succeeded.
            dao.unblock(blog.blogId)
            feedInvalidationChannel.invalidate()
        }

        return unblockResult
    }

    /**
     * Проверить был ли блог заблокирован.
     */
    override suspend fun isBlocked(blogId: Long): Boolean {
        return if (userManager.getUserState(false) != null) {
            // Passes a one-id list and reads the first value of the returned map; no value counts
            // as not blocked.
            val roomBlog = cacheProvider.getBlogDao()
                .insertBlogs(listOf(blogId))
                .values
                .firstOrNull()
            roomBlog?.info?.isBlocked ?: false
        } else {
            // Any stored row for the id means the blog is blocked.
            cacheProvider.getBlockedBlogDao().getBlockedBlog(blogId) != null
        }
    }
}
