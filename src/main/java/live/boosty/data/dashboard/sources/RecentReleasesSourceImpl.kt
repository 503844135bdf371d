/*
 * Provides a list of at most ten recent-release categories as a flow of results, with the database
 * cache as the source the flow reads from. The flow merges two streams. One stream is driven by
 * networkBoundResource, which is re-triggered by user and invalidation events. It reads the cached
 * categories and fetches through fetchRecentReleases. The other stream carries errors from manual
 * refreshes, which are passed through the shared refreshEvents flow.
 */
package live.boosty.data.dashboard.sources

import a2.wrapError
import a2.wrapNoInternet
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.category.CategoryMapper
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.networkBoundResource
import tf.InvalidationChannel
import uf.RecentReleasesSource
import x2.Result

internal class RecentReleasesSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val invalidationChannel: InvalidationChannel,
) : RecentReleasesSource {

    /**
     * With no replay or buffer, an error emitted while nobody collects getRecentReleases is
     * dropped.
     */
    private val refreshEvents = MutableSharedFlow<FullScreenError>()

    override fun getRecentReleases() =
        merge(
            networkBoundResource(
                merge(userChannel.getUser(), invalidationChannel.observe()),
                { cacheProvider.dao().observeRecentReleases(it) },
                ::fetchRecentReleases,
            ) { categories ->
                val recentCategories = categories.take(MAX_RECENT_RELEASES_COUNT)

                // The cache may hold more than the limit, so the list is cut to ten before
                // mapping.
                Result.Success(data = recentCategories.map(CategoryMapper::map))
            },
            refreshEvents.map(x2.Result::Failure)
        )

    override suspend fun refreshRecentReleases() {
        // Clearing first means a failed refresh leaves the cache empty, and its error reaches
        // subscribers through refreshEvents.
        cacheProvider.dao().clearRecentReleases()

        fetchRecentReleases(clearCache = true)
    }

    private suspend fun fetchRecentReleases(clearCache: Boolean): Result<Unit, Unit> {
        // Service failures and thrown exceptions all become a FullScreenError failure, so later
        // steps only branch on Result.
        val result = (try {
            val result = service.listNewReleases(MAX_RECENT_RELEASES_COUNT, 0)

            when (result) {
                is Result.Success -> result
                is Result.Failure -> Result.Failure(
                    FullScreenError.General(
                        ResourceString.Raw("")
                    )
                )
            }
        } catch (_: IOException) {
            // IOException is reported as no connection.
            Result.wrapNoInternet(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            // Parsing failures are logged, then shown as a general error.
            ErrorLogger.log(e)

            Result.wrapError(
                FullScreenError.General(
                    ResourceString.Raw("")
                )
            )
        })

        val updateResult = when (result) {
            is Result.Success -> {
                cacheProvider.dao().updateRecentReleases(result.data.data.categories)

                Result.Success(Unit)
            }
            is Result.Failure -> result
        }

        return when (updateResult) {
            is Result.Success -> updateResult
            is Result.Failure -> {
                // Errors are pushed to observers only for explicit refreshes. Otherwise the caller
                // just gets Failure(Unit).
                if (clearCache) {
                    refreshEvents.emit(updateResult.error)
                }

                Result.Failure(Unit)
            }
        }
    }

    companion object {
        /**
         * Used both as the request page size and as the cap on emitted items.
         */
        private const val MAX_RECENT_RELEASES_COUNT = 10
    }
}
