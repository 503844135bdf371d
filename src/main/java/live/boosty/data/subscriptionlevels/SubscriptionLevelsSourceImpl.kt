/*
 * Supplies a blog's subscription levels and forwards subscription changes to the BlogSubscriptions
 * service. getSubscriptionLevels fetches through getSubscriptionsResponse, which turns service
 * failures, IOExceptions and JSON errors into FullScreenError results. A success is written to the
 * levels cache and then read back, so callers receive the cached form. On failure the cache,
 * optionally cleared first, serves as fallback. Unsubscribe, restore and resubscribe pass straight
 * through without touching the cache.
 */
package live.boosty.data.subscriptionlevels

import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.JsonDataException
import logging.ErrorLogger
import founder.service.api.catalog.BlogSubscriptions
import java.io.IOException
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.subscriptionlevels.cache.toDomain
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsSource
import result.Result
import utils.wrapGeneralError
import utils.wrapNoInternet

class SubscriptionLevelsSourceImpl(
    val service: BlogSubscriptions,
    val cacheProvider: CacheProvider,
) : SubscriptionLevelsSource {
    override suspend fun getSubscriptionLevels(
        blog: Blog,
        clearCacheOnError: Boolean
    ): Result<List<SubscriptionLevel>, FullScreenError> {
        val levelDao = cacheProvider.getSubscriptionLevelDao()
        return when (val response = getSubscriptionsResponse(blog.blogUrl)) {
            is Result.Success -> {
                // The cache is read back instead of mapping the response, so success and fallback
                // results come from the same entities.
                levelDao.update(blog.blogId, response.value)
                Result.wrapSuccess(
                    levelDao.findByBlogId(blog.blogId).map { v -> v.toDomain() }
                )
            }
            is Result.Failure -> {
                // Clearing before the lookup means the fallback below normally finds nothing, so
                // the error is returned.
                if (clearCacheOnError) {
                    levelDao.deleteByBlogId(blog.blogId)
                }
                // Fall back to the cached levels; the error is returned only when nothing is cached
                val cacheEntities = levelDao.findByBlogId(blog.blogId)
                if (cacheEntities.isNotEmpty()) {
                    Result.wrapSuccess(cacheEntities.map { it.toDomain() })
                } else {
                    response
                }
            }
        }
    }

    private suspend fun getSubscriptionsResponse(
        blogUrl: String
    ): Result<BlogSubscriptions.BlogSubscriptionLevels, FullScreenError> = try {
        // Any service-level failure collapses into a general error and its details are dropped.
        when (val response = service.getSubscriptionLevels(blogUrl)) {
            is Result.Success -> response
            is Result.Failure -> Result.wrapError(FullScreenError.General(ResourceString.Raw("")))
        }
    } catch (ex: IOException) {
        // A transport failure is reported as NoInternet; exceptions other than the two caught here
        // propagate to the caller.
        Result.wrapNoInternet(FullScreenError.NoInternet)
    } catch (ex: JsonDataException) {
        ErrorLogger.log(ex)
        Result.wrapGeneralError(FullScreenError.General(ResourceString.Raw("")))
    }

    override suspend fun unsubscribeBlog(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>> {
        return service.unsubscribe(blogUrl)
    }

    override suspend fun subscriptionRestore(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>> {
        return service.revertChanges(blogUrl)
    }

    override suspend fun resubscribeBlog(
        blogUrl: String,
        levelId: String
    ): Result<BlogSubscriptions.Status, ServiceError<String>> {
        return service.resubscribe(blogUrl, levelId)
    }
}

/** The blog's local id, as the levels cache keys it. */
private val Blog.blogId: Long
    get() = id
