/*
 * Provides the recent-entries stream list as a flow backed by the local cache, fetching the first
 * page from the remote service as user and invalidation events arrive. A successful fetch stores
 * its records, and collectors receive cached rows mapped through RecordMapper. Fetch errors reach
 * collectors as Result.Failure through refreshFlow, merged into the same flow, but only when the
 * fetch was called with refreshError set. refreshRecentEntriesStreams clears the cache before
 * refetching.
 */
package live.boosty.data.dashboard.sources

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import errors.errorOf
import errors.failureOf
import logging.ErrorLogger
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.fetchOnUserChange
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.stream.records.RecordMapper
import repositories.InvalidationChannel
import repositories.StreamFiltersRepository
import sources.RecentEntriesStreamSource
import result.Result

class RecentEntriesStreamSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
    private val streamFiltersRepository: StreamFiltersRepository,
) : RecentEntriesStreamSource {

    /**
     * With no replay or buffer, an error emitted while no one collects is lost; with collectors,
     * emit suspends until they receive it.
     */
    private val refreshFlow = MutableSharedFlow<FullScreenError>()

    override suspend fun refreshRecentEntriesStreams() {
        // Observers may see an empty list until the new page is saved, and it stays empty if the
        // fetch fails.
        cacheProvider.getDao().clearRecentEntries()
        fetchRecentEntriesStreams(refreshError = true)
    }

    override fun getRecentEntriesStreams() = merge(
        merge(userChannel.user, invalidationChannel.events)
            .fetchOnUserChange(
                db = { cacheProvider.getDao().observeRecentEntries() },
                fetch = ::fetchRecentEntriesStreams,
                resultMapper = { recordWithBlogWithCategories ->
                    Result.Success(recordWithBlogWithCategories.map(RecordMapper::map))
                },
            ),
        refreshFlow.map { Result.Failure(it) },
    )

    private suspend fun fetchRecentEntriesStreams(refreshError: Boolean): Result<Unit, Unit> {
        val result: Result<PublicVideoStream.Response, FullScreenError> = try {
            // Always requests the first 10 records under the current filter mode; a service
            // failure becomes a general error without its detail.
            when (val response = service.listRecords(limit = 10, offset = 0, streamFiltersRepository.currentFilter().mode)) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            // Other exception types are not caught here and propagate to the caller.
            Result.errorOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        }
        val saved = when (result) {
            is Result.Success -> {
                // Only a successful response writes to the cache.
                cacheProvider.getDao().updateRecentEntriesStreams(result.value.data.records)
                Result.Success(Unit)
            }
            is Result.Failure -> result
        }
        return when (saved) {
            is Result.Success -> saved
            is Result.Failure -> {
                // Only explicit refreshes report their errors to collectors
                if (refreshError) {
                    refreshFlow.emit(saved.error)
                }
                // The caller learns only that the fetch failed; the error kind goes solely to
                // refreshFlow.
                Result.Failure(Unit)
            }
        }
    }
}
