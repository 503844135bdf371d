/*
 * Provides the signed-in user's subscribed blogs as a flow that joins a local cache with network
 * refreshes. getSubscriptions merges user and invalidation events and hands them to
 * combineSubscriptions, along with a cache observer, a fetch callback and a mapper. Fetch errors
 * are merged into the same flow through refreshEvents. Successful fetches write into the
 * subscription DAO that the flow observes. A failure is emitted only when the cache was empty, so
 * an existing list stays shown without a full-screen error.
 */
package live.boosty.data.subscriptions

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import failures.errorOf
import failures.failureOf
import founder.service.api.catalog.UserSubscriptions
import invalidation.InvalidationChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.blog.BlogMapper
import live.boosty.data.blog.SubscriptionEntity
import live.boosty.data.combineSubscriptions
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.subscriptions.SubscriptionsSource
import logging.ErrorLogger
import result.Result
import settings.AppSettings
import java.io.IOException

class SubscriptionsSourceImpl(
    private val service: UserSubscriptions,
    private val cacheProvider: CacheProvider,
    private val userManager: UserManager,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel
) : SubscriptionsSource {

    /**
     * Has no replay, so an error emitted while nothing collects getSubscriptions is dropped.
     */
    private val refreshEvents = MutableSharedFlow<FullScreenError>()

    /**
     * isEmptyCache only decides whether a failure is pushed to refreshEvents; the return value
     * itself carries no error detail.
     */
    private suspend fun fetchSubscriptions(isEmptyCache: Boolean): Result<Unit, Unit> {
        // Only the network request is guarded; the cache update runs outside the try
        val response = try {
            when (val result = service.getSubscriptions()) {
                is Result.Success -> result
                is Result.Failure -> {
                    Result.Failure(FullScreenError.General(ResourceString.Raw("")))
                }
            }
        } catch (e: IOException) {
            // Connection-level I/O errors become NoInternet, while malformed JSON is logged below
            // and becomes a general error.
            Result.errorOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        }
        val error = when (response) {
            is Result.Success -> {
                // Only the streamBlogs part of the response is stored.
                cacheProvider.subscriptionDao().updateSubscriptions(response.value.data.streamBlogs)
                Result.Success(Unit)
            }
            is Result.Failure -> response
        }
        return when (error) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> {
                if (isEmptyCache) {
                    refreshEvents.emit(error.error)
                }
                Result.Failure(Unit)
            }
        }
    }

    private suspend fun fetchSubscriptionsIfAuthorized(isEmptyCache: Boolean): Result<Unit, Unit> {
        // A null user means nobody is signed in; the network call is skipped and success is
        // reported, so no error reaches the screen.
        return if (userManager.fetchUser(false) != null) {
            fetchSubscriptions(isEmptyCache)
        } else {
            Result.Success(Unit)
        }
    }

    override suspend fun refreshSubscriptions() {
        // Given the cutoff of now minus AppSettings.cacheTimeout; for example, now 1,000,000 ms
        // with a 60,000 ms timeout gives 940,000.
        val cached = cacheProvider.subscriptionDao().findSubscriptions(
            System.currentTimeMillis() - AppSettings.cacheTimeout
        )
        val localCacheEmpty = cached.isEmpty()
        // The result is discarded; failures surface only through refreshEvents.
        fetchSubscriptionsIfAuthorized(localCacheEmpty)
    }

    override fun getSubscriptions(): Flow<Result<List<Blog>, FullScreenError?>> {
        val userEvents = merge(userChannel.getUser(), invalidationChannel.events())
        return merge(
            userEvents.combineSubscriptions(
                cacheQuery = { it: Long -> cacheProvider.subscriptionDao().observeSubscriptions(it) },
                onRequestData = { isEmptyLocalCache: Boolean -> fetchSubscriptionsIfAuthorized(isEmptyLocalCache) },
                onMapData = { it: List<SubscriptionEntity> ->
                    Result.Success(it.map { BlogMapper.map(it, null, null) })
                }
            ),
            refreshEvents.map { Result.Failure(it) }
        )
    }
}
