/*
 * Serves a user-scoped, cached lamp stream list, refreshing it over the network and surfacing
 * refresh failures. getLampStream passes user and invalidation events, the DAO observer,
 * fetchLampStream and a blog mapper to combineStreams, then merges in failures from refreshEvents.
 */
package live.boosty.data.dashboard.sources

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import lampstream.LampStreamSource
import live.boosty.data.blog.BlogDto
import live.boosty.data.blog.BlogMapper
import live.boosty.data.combineStreams
import live.boosty.data.db.cache.CacheProvider
import logging.ErrorLogger
import result.Result
import resultutil.errorOf
import resultutil.failureOf
import streams.InvalidationChannel
import streams.StreamFiltersRepository

class LampStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
    private val streamFiltersRepository: StreamFiltersRepository
) : LampStreamSource {
    /**
     * With no replay or buffer, an error emitted while nothing collects getLampStream is dropped.
     */
    private val refreshEvents = MutableSharedFlow<FullScreenError>()

    override fun getLampStream() = merge(
        combineStreams(
            merge(userChannel.user, invalidationChannel.events()),
            { id: Long -> cacheProvider.lampStreamDao().observeLampStream(id) },
            this::fetchLampStream,
            { blogs: List<BlogDto> -> Result.success(blogs.map { BlogMapper.map(it, null, null) }) },
        ),
        // Errors from explicit refreshes are pushed to subscribers as failures
        refreshEvents
            .map { Result.failure(it) }
    )

    private suspend fun fetchLampStream(notifyOnError: Boolean): Result<Unit, Unit> {
        val result = try {
            val filter = streamFiltersRepository.getCurrentFilter()
            // Requests 10 entries from offset 0 for the current filter; any service-level failure
            // becomes a general full-screen error.
            service.listWarmlamp(10, 0, filter.value)
                .mapLeft { FullScreenError.General(ResourceString.Raw("")) }
        } catch (e: JsonDataException) {
            // Malformed JSON is logged and reported as a general error; IO errors become
            // NoInternet without logging, and other exceptions propagate.
            ErrorLogger.log(e)
            Result.errorOf(FullScreenError.General(ResourceString.Raw("")))
        } catch (e: IOException) {
            Result.failureOf(FullScreenError.NoInternet)
        }

        // Successful data is written to the DAO, reaching subscribers through observeLampStream;
        // the error side collapses to Unit.
        return result
            .map { response -> cacheProvider.lampStreamDao().updateLampStreams(response.data.streamBlogs) }
            .mapLeft { error ->
                if (notifyOnError) {
                    refreshEvents.emit(error)
                }
            }
    }

    override suspend fun refreshLampStream() {
        // Deleting first means the list stays empty if the following fetch fails.
        cacheProvider.lampStreamDao().deleteAll()
        fetchLampStream(notifyOnError = true)
    }
}
