/*
 * Supplies a stream of recommended live streams that combines cached blogs with network refreshes.
 * getRecommendedStreams merges a networkBoundResource with refreshFlow. The resource is
 * re-triggered by user changes and invalidations, reads the cache per user ID, fetches through
 * fetchRecommendedStreams and maps cached rows to blogs. Explicit refreshes and the resource share
 * fetchRecommendedStreams, which writes successes to the cache and pushes errors to refreshFlow.
 */
package live.boosty.data.dashboard.sources

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import domain.RecommendedStreamSource
import failures.networkFailure
import failures.parseFailure
import founder.service.api.catalog.PublicVideoStream
import invalidation.InvalidationChannel
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.blog.toBlog
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.networkBoundResource
import logging.ErrorLogger
import result.Result
import settings.AppSettings

internal class RecommendedStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
) : RecommendedStreamSource {

    /**
     * Has no replay or buffer, so an error emitted while nothing collects getRecommendedStreams is
     * dropped.
     */
    private val refreshFlow = MutableSharedFlow<FullScreenError>()

    /**
     * Cached data arrives through the resource branch, while fetch errors arrive as Failure values
     * through the refreshFlow branch.
     */
    override fun getRecommendedStreams() = merge(
        networkBoundResource(
            merge(userChannel.user, invalidationChannel.invalidations),
            { userId -> cacheProvider.recommendedStreamDao().observeRecommendedStreams(userId) },
            ::fetchRecommendedStreams,
            { blogs ->
                Result.Success(
                    blogs.map { streamBlog ->
                        streamBlog.toBlog(null, null)
                    }
                )
            },
        ),
        refreshFlow.map { error ->
            Result.Failure(error)
        },
    )

    override suspend fun refreshRecommendedStreams() {
        // Looks up cached blogs using a time cutoff of the current time minus the stored refresh
        // timestamp.
        val streamBlogs = cacheProvider.recommendedStreamDao().fetchStreamBlogs(
            System.currentTimeMillis() - AppSettings.getRefreshTimestamp()
        )
        // Errors reach the UI only when this lookup returns no rows. Otherwise the stale cached
        // list stays on screen and the failure is silent.
        fetchRecommendedStreams(streamBlogs.isEmpty())
    }

    // Errors are pushed into the stream only when emitErrors is set, e.g. when nothing is cached yet.
    private suspend fun fetchRecommendedStreams(emitErrors: Boolean): Result<Unit, Unit> {
        val fetchResult = try {
            // A service Failure is replaced with a general full-screen error, so its own details
            // are discarded.
            when (val response = service.listTopStreams()) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            // I/O problems are reported as having no internet and are not logged, unlike the parse
            // errors below.
            Result.networkFailure(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.logError(e)
            Result.parseFailure(FullScreenError.General(ResourceString.Raw("")))
        }
        val result = when (fetchResult) {
            is Result.Success -> {
                val streamBlogs = fetchResult.value.listStreamBlogs.streamBlogs
                // The cache is written only after a successful fetch, so a failed fetch leaves the
                // existing rows untouched.
                cacheProvider.recommendedStreamDao().updateRecommendedStreams(streamBlogs)
                Result.Success(Unit)
            }
            is Result.Failure -> fetchResult
        }
        if (result is Result.Success) {
            return result
        }
        val error = (result as Result.Failure).error
        if (emitErrors) {
            refreshFlow.emit(error)
        }
        // The caller learns only that the fetch failed. The error details travel solely through
        // refreshFlow.
        return Result.Failure(Unit)
    }
}
