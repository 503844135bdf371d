/*
 * Supplies recommended subscribing streams as one flow that merges cache-backed results with error
 * events, and refreshes that cache from the network. getRecommendSubscribingStreams passes
 * combineRecommended a trigger stream of user and invalidation events, a DAO observer and the
 * fetch function. refreshRecommendSubscribingStreams first checks cache freshness, then calls the
 * same fetch. Fetch failures reach collectors through refreshFlow only when the cache counts as
 * empty.
 */
package live.boosty.data.subscriptions

import a2.error
import a2.failure
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import k8.mergeEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import live.boosty.data.blog.map
import live.boosty.data.combineRecommended
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.subscriptions.RecommendSubscribingStreamSource
import tf.InvalidationChannel
import u2.AppSettings
import x2.Result

class RecommendSubscribingStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
) : RecommendSubscribingStreamSource {

    /**
     * With no replay or buffer, emit suspends until current collectors take the error, and an
     * error emitted while nothing collects is dropped.
     */
    private val refreshFlow = MutableSharedFlow<FullScreenError>()

    override fun getRecommendSubscribingStreams() =
        mergeEvents(
            combineRecommended(
                mergeEvents(userChannel.user, invalidationChannel.events()),
                { cacheProvider.recommendSubscribingStreamDao().observeRecommendSubscribingStreams(it) },
                ::fetchRecommendedStreams,
                { blogs -> Result.Success(blogs.map { it.map(null, null) }) }
            ),
            refreshFlow.map { Result.Failure(it) }
        )

    override suspend fun refreshRecommendSubscribingStreams() {
        val dao = cacheProvider.recommendSubscribingStreamDao()
        // The cutoff is the current time minus AppSettings.cacheDuration. An empty DAO result for
        // that cutoff marks the cache empty, which decides whether a fetch failure is shown.
        val cacheEmpty = dao.findSubscribingBlogs(System.currentTimeMillis() - AppSettings.cacheDuration).isEmpty()
        fetchRecommendedStreams(cacheEmpty = cacheEmpty)
    }

    private suspend fun fetchRecommendedStreams(
        cacheEmpty: Boolean,
    ): Result<Unit, Unit> {
        // A service failure or a JSON error becomes a general error with empty text, and an
        // IOException becomes NoInternet. Any other exception propagates to the caller.
        val result = try {
            when (val response = service.listRecommendations()) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            Result.error(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failure(FullScreenError.General(ResourceString.Raw("")))
        }
        return when (result) {
            is Result.Success -> {
                val dao = cacheProvider.recommendSubscribingStreamDao()
                // Only the streamBlogs part of the response is written to the cache.
                dao.updateRecommendSubscribingStreams(result.data.data.streamBlogs)
                Result.Success(Unit)
            }
            is Result.Failure -> {
                // The error is only shown when there is no cached data to fall back on
                if (cacheEmpty) {
                    refreshFlow.emit(result.error)
                }
                Result.Failure(Unit)
            }
        }
    }
}
