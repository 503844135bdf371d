/*
 * Keeps a cached list of top live streams, filled from the public stream service, and exposes it
 * as a flow of results. fetchLiveStreams requests streams for the current filter kind, stores a
 * successful page through the top-stream DAO and turns failures into full-screen errors.
 * getLiveStreams merges user and invalidation events and passes them to mapLatestWithRefresh with
 * a DAO observer and fetchLiveStreams, wrapping the mapped blogs in Result.Success. Errors from
 * explicit refreshes reach the same output through a shared error flow.
 */
package live.boosty.data.dashboard.sources

import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import errors.errorOf
import errors.failureOf
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.blog.map
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.mapLatestWithRefresh
import logging.ErrorLogger
import result.Result
import sources.LiveStreamSource
import streams.InvalidationChannel
import app.filters.StreamFiltersRepository

internal class LiveStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
    private val streamFiltersRepository: StreamFiltersRepository,
) : LiveStreamSource {

    /**
     * With default settings it has no replay, so an error emitted while getLiveStreams has no
     * collector is dropped.
     */
    private val errorEvents = MutableSharedFlow<FullScreenError>()

    /**
     * Returns only Success(Unit) or Failure(Unit); the detailed error leaves this method only
     * through errorEvents, and only when isRefreshing is true.
     */
    private suspend fun fetchLiveStreams(isRefreshing: Boolean): Result<Unit, Unit> {
        val responseResult = try {
            val streamFilter = streamFiltersRepository.toKind()
            // Limit 10 and offset 0 mean only the first ten streams are fetched and cached.
            when (val result = service.listStreams(10, 0, streamFilter.value)) {
                is Result.Success -> result
                // the API's own error is replaced by a general one
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (error: JsonDataException) {
            ErrorLogger.log(error)
            Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        } catch (error: IOException) {
            Result.errorOf(FullScreenError.NoInternet)
        }

        return when (responseResult) {
            is Result.Success -> {
                val response = responseResult.data
                val dao = cacheProvider.topStreamDao()

                dao.updateTopStreams(response.data.streamBlogs)

                Result.Success(Unit)
            }

            is Result.Failure -> {
                val error = responseResult.error
                if (isRefreshing) {
                    // on refresh the error is also sent to the error events
                    errorEvents.emit(error)
                }
                Result.Failure(Unit)
            }
        }
    }

    override suspend fun refreshLiveStreams() {
        val dao = cacheProvider.topStreamDao()
        // The cache is emptied before fetching, so after a failed refresh the stored list stays
        // empty rather than showing old streams.
        dao.clearTopStreams()
        fetchLiveStreams(isRefreshing = true)
    }

    override fun getLiveStreams() = merge(
        merge(
            userChannel.user,
            invalidationChannel.events(),
        ).mapLatestWithRefresh(
            { userId ->
                val dao = cacheProvider.topStreamDao()
                dao.observeTopStreams(userId)
            },
            ::fetchLiveStreams,
        ) { blogs ->
            Result.Success(blogs.map { blog ->
                blog.map(null, null)
            })
        },
        errorEvents.map { Result.Failure(it) }
    )
}
