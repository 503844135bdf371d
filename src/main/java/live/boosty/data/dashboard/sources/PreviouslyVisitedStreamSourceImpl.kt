/*
 * Supplies the dashboard's list of previously visited streams as one flow that combines a database
 * cache with load errors. getPreviouslyVisitedStreams passes user and invalidation signals to
 * cachedFlow, which observes the DAO by id and calls fetchPreviouslyVisitedStreams to load data. A
 * fetch writes its blogs into the DAO, so successful results reach subscribers through the
 * observed cache. Failures go out through a separate shared flow, only when emitError is true, and
 * are merged into the same stream.
 */
package live.boosty.data.dashboard.sources

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import dashboardfilters.InvalidationChannel
import dashboardfilters.StreamFiltersRepository
import dashboardsources.PreviouslyVisitedStreamSource
import failures.error
import failures.failure
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.blog.BlogDto
import live.boosty.data.blog.mapBlog
import live.boosty.data.cachedFlow
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.blog.Blog
import logging.ErrorLogger
import result.Result

class PreviouslyVisitedStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
    private val streamFiltersRepository: StreamFiltersRepository,
) : PreviouslyVisitedStreamSource {

    /**
     * Created with no replay, so an error emitted while nobody collects is lost.
     */
    private val visitedStreams = MutableSharedFlow<FullScreenError>()

    override fun getPreviouslyVisitedStreams(): Flow<Result<List<Blog>, FullScreenError>> {
        val streamsFlow = cachedFlow(
            merge(userChannel.user, invalidationChannel.invalidateFlow()),
            { id: Long -> cacheProvider.getDao().observeStreams(id) },
            ::fetchPreviouslyVisitedStreams,
            { blogs: List<BlogDto> -> Result.Success(blogs.map { it.mapBlog(null, null) }) },
        )
        // Each emitted error becomes a Failure next to the cached Success values.
        val errorFlow = visitedStreams.map { error -> Result.Failure(error) }
        return merge(streamsFlow, errorFlow)
    }

    override suspend fun refreshPreviouslyVisitedStreams() {
        // The cache is cleared first, so a failed fetch leaves it empty rather than stale.
        cacheProvider.getDao().deleteAll()
        fetchPreviouslyVisitedStreams(emitError = true)
    }

    suspend fun fetchPreviouslyVisitedStreams(emitError: Boolean): Result<Unit, Unit> {
        val result = try {
            val filter = streamFiltersRepository.getFilter()
            // Asks for the first 10 visits, narrowed by the current filter value.
            when (val response = service.listVisits(
                limit = 10,
                offset = 0,
                filter = filter.value
            )) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            // Network failures become NoInternet without being logged.
            Result.failure(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            // Malformed JSON is logged and then shown as a general error.
            ErrorLogger.log(e)
            Result.error(FullScreenError.General(ResourceString.Raw("")))
        }
        when (result) {
            is Result.Success -> {
                // The fetched blogs reach subscribers through this DAO write; the returned value
                // carries only Unit.
                cacheProvider.getDao().updatePreviouslyVisitedStreams(result.data.data.streamBlogs)
                return Result.Success(Unit)
            }
            is Result.Failure -> {
                // Subscribers only see the error when the caller asks for it
                if (emitError) {
                    visitedStreams.emit(result.error)
                }
            }
        }
        // Only the failure branch gets here.
        return Result.Failure(Unit)
    }
}
