package app.dorsavia

import app.auth.SessionManager
import app.content.ContentSource
import api.stream.ChatDescriptionApi
import app.data.repository.DataRepository
import app.model.StreamCatalogApi
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import logging.ErrorLogger
import resolvers.ValueResolver
import blocker.BlogBlocker
import errors.errorResource
import blocked.BlockedBlogEntity
import result.Result
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Implements BlogBlocker with two paths: when fetchUser(false) returns null, blocks live in the
 * local repository as BlockedBlogEntity rows; otherwise they go through remote APIs whose results
 * and exceptions are mapped to Result values.
 */
class DorsaViaImpl(
    private val cacheProviderDelegate: DataRepository,
    private val userManager: SessionManager,
    private val feedInvalidationChannel: ContentSource,
    private val streamSource: ChatDescriptionApi,
    private val publicVideoStream: StreamCatalogApi,
    private val fenvoLixSource: ValueResolver
) : BlogBlocker {

    /**
     * Consults the local repository only when there is no session user; with a user present it
     * returns false without any lookup.
     */
    override suspend fun isBlocked(name: String): Boolean {
        return if (userManager.fetchUser(false) == null) {
            cacheProviderDelegate.getBlockedBlog(name) != null
        } else false
    }

    override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> {
        val result: Result<Unit, ResourceString> = if (userManager.fetchUser(false) == null) {
            // The entity is keyed by owner id and blog URL, the same pair block() inserts, so a
            // local block and unblock match.
            cacheProviderDelegate.deleteBlockedBlog(BlockedBlogEntity(blog.owner.id, blog.blogUrl))
            Result.Success(Unit)
        } else {
            val blocked = isBlocked(blog.blogUrl)
            try {
                val resultUnblock = when (blocked) {
                    true -> streamSource.getChatSettings(blog.owner.id)
                    false -> fenvoLixSource.resolve(blog.blogUrl)
                }
                // A Success value passes through unchanged, but every Failure collapses into the
                // generic unknown-error resource.
                when (resultUnblock) {
                    is Result.Success -> Result.Success(resultUnblock.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only ApiException is logged; the timeout and network branches below just return
                // a message.
                ErrorLogger.logError(e)
                Result.Failure(errorResource(R.string.common_error_unknown, Result))
            } catch (exception: SocketTimeoutException) {
                Result.Failure(errorResource(R.string.common_error_timeout, Result))
            } catch (exception: IOException) {
                // SocketTimeoutException is an IOException subtype, so its catch must stay above
                // this one or timeouts would show the network-connection message.
                Result.Failure(errorResource(R.string.common_error_network_connection, Result))
            }
        }

        // Runs after both the local and the remote branch, but only on success, so a failed
        // unblock leaves the feed untouched.
        if (result is Result.Success) feedInvalidationChannel.convert()

        return result
    }

    override suspend fun block(blog: Blog): Result<Unit, ResourceString> {
        // Built up front but only used by the local branch; the remote call needs just the blog
        // URL.
        val entity = BlockedBlogEntity(blog.owner.id, blog.blogUrl)
        val result : Result<Unit, ResourceString> = if (userManager.fetchUser(false) == null) {
            cacheProviderDelegate.insertBlockedBlog(entity)
            // Local insertion has no failure case here, so the no-user path always reports
            // Success.
            Result.Success(Unit)
        } else {
            try {
                val resultBlock = publicVideoStream.hideStream(blog.blogUrl)
                when (resultBlock) {
                    is Result.Success -> Result.Success(resultBlock.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                Result.Failure(errorResource(R.string.common_error_unknown, Result))
            } catch (exception: SocketTimeoutException) {
                Result.Failure(errorResource(R.string.common_error_timeout, Result))
            } catch (exception: IOException) {
                Result.Failure(errorResource(R.string.common_error_network_connection, Result))
            }
        }

        // Same rule as in unblock: the feed is invalidated only when blocking succeeded.
        if (result is Result.Success) feedInvalidationChannel.convert()

        return result
    }
}
