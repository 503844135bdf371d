/*
 * Supplies the dashboard's popular and followed category lists as a flow of results. Each list is
 * read from a local cache DAO and refreshed from the PublicVideoStream service. getCategories
 * builds each list with cachedResource, keyed on the current user combined with invalidation
 * events, and merges in errors that the fetch methods push through two shared flows. Signed-out
 * users get only the popular list, while signed-in users get both lists zipped together. The
 * refresh methods and the cachedResource fetch callbacks run the same fetch code, which writes
 * successful responses to the DAO and routes failures into those shared flows.
 */
package live.boosty.data.dashboard.sources

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import dashboard.CategoryLists
import dashboard.InvalidationChannel
import dashboard.StreamFiltersRepository
import flows.combineFlows
import founder.service.api.catalog.PublicVideoStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.zip
import live.boosty.data.cachedResource
import live.boosty.data.category.toDomain
import live.boosty.data.db.cache.CacheProvider
import logging.ErrorLogger
import result.Result
import results.errorResultOf
import results.failureOf
import settings.AppSettings
import sources.CategoriesSource
import java.io.IOException

internal class CategoriesSourceImpl(
    private val cacheProvider: CacheProvider,
    private val service: PublicVideoStream,
    private val userChannel: UserChannel,
    private val userManager: UserManager,
    private val invalidationChannel: InvalidationChannel,
    private val streamFiltersRepository: StreamFiltersRepository,
) : CategoriesSource {

    /**
     * Created with no replay, so an error emitted while nothing collects the returned flow is
     * dropped. Each of these flows feeds the Failure side of one merged list flow.
     */
    private val popularUpdates = MutableSharedFlow<FullScreenError>()
    private val followedUpdates = MutableSharedFlow<FullScreenError>()

    /**
     * Both list flows are rebuilt on each call and cut to the first 10 cached categories, matching
     * the count of 10 asked of the service.
     */
    override suspend fun getCategories(): Flow<Result<CategoryLists, FullScreenError>> {
        val popularFlow = merge(
            cachedResource(
                userChannel.user.combineFlows(invalidationChannel.events()),
                { timestamp -> cacheProvider.popularCategoryDao().observeCategories(timestamp) },
                ::fetchCategories,
                { categories -> Result.Success(categories.take(10).map { it.toDomain() }) },
            ),
            popularUpdates.map { Result.Failure(it) },
        )
        // The auth check runs once, when the flow is built, so a later sign-in does not add the
        // followed list to a flow already returned. Signed-out users get followed as an empty
        // list, while the failure branches below use null.
        if (userManager.getAuthResult(refresh = false) == null) {
            return popularFlow
                .map { result ->
                    when (result) {
                        is Result.Success -> Result.Success(CategoryLists(
                            popular = result.value,
                            followed = emptyList(),
                        ))
                        is Result.Failure -> result
                    }
                }
        }
        // zip pairs the n-th emission of each side, so a Failure pushed on one side waits for the
        // other side's next emission and is then used only once.
        val followedFlow = merge(
            cachedResource(
                userChannel.user.combineFlows(invalidationChannel.events()),
                { timestamp -> cacheProvider.followedCategoryDao().observeCategories(timestamp) },
                ::fetchFollowedCategories,
                { categories -> Result.Success(categories.take(10).map { it.toDomain() }) },
            ),
            followedUpdates.map { Result.Failure(it) },
        )
        // Either list may fail on its own; the whole result fails only when both do.
        return popularFlow
            .zip(followedFlow) { popular, followed ->
                when {
                    popular is Result.Success && followed is Result.Success -> {
                        Result.Success(CategoryLists(
                            popular = popular.value,
                            followed = followed.value,
                        ))
                    }
                    popular is Result.Success && followed is Result.Failure -> {
                        Result.Success(CategoryLists(
                            popular = popular.value,
                            followed = null,
                        ))
                    }
                    popular is Result.Failure && followed is Result.Success -> {
                        Result.Success(CategoryLists(
                            popular = null,
                            followed = followed.value,
                        ))
                    }
                    popular is Result.Failure && followed is Result.Failure -> {
                        // When both lists fail, only the popular error is reported; for example,
                        // popular NoInternet with followed General yields Failure(NoInternet).
                        Result.Failure(popular.error)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
    }

    override suspend fun refreshFollowedCategories() {
        // With no auth result this returns without a request, so signed-out users never reach the
        // followed endpoint.
        userManager.getAuthResult(refresh = false) ?: return
        val dao = cacheProvider.followedCategoryDao()
        // The cutoff is now minus the configured cache lifetime; for example, now 1,000,000 ms and
        // a lifetime of 60,000 give 940,000. The flag is true when the query for that cutoff
        // returns an empty result.
        val isCacheEmpty = dao.lastFollowedCategoriesDate(System.currentTimeMillis() - AppSettings.CacheLifetime.invoke()).isEmpty()
        fetchFollowedCategories(isCacheEmpty)
    }

    override suspend fun refreshPopularCategories() {
        val dao = cacheProvider.popularCategoryDao()
        // Same cutoff check as for followed categories; CacheLifetime() here and .invoke() above
        // are the same call.
        val isCacheEmpty = dao.getCategories(System.currentTimeMillis() - AppSettings.CacheLifetime()).isEmpty()
        fetchCategories(isCacheEmpty)
    }

    /**
     * The result carries no data: categories go to the DAO and errors go to popularUpdates, not
     * back to the caller.
     */
    private suspend fun fetchCategories(hasCache: Boolean): Result<Unit, Unit> {
        // Only IOException and JsonDataException are caught; any other exception propagates to the
        // caller. A service Failure is replaced by a General error, so its own error detail is
        // lost.
        val it = try {
            val streamFilter = streamFiltersRepository.getStreamFilter()
            val response = service.listCategories(
                count = 10,
                offset = 0,
                streamFilter = streamFilter.value,
            )
            when (response) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            Result.errorResultOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        }
        if (it is Result.Success) {
            val dao = cacheProvider.popularCategoryDao()
            // The DAO is written only on success, so a failed fetch leaves the cached rows
            // untouched.
            dao.updatePopularCategories(it.value.data.categories)
            return Result.Success(Unit)
        } else {
            val error = (it as Result.Failure).error
            // The error is pushed to the screen only when the flag is set by the caller.
            if (hasCache) popularUpdates.emit(error)
            return Result.Failure(Unit)
        }
    }

    /**
     * Mirrors fetchCategories, using the followed endpoint, followedCategoryDao and
     * followedUpdates; a change to one method usually needs the same change in the other.
     */
    private suspend fun fetchFollowedCategories(hasCache: Boolean): Result<Unit, Unit> {
        val it = try {
            val streamFilter = streamFiltersRepository.getStreamFilter()
            val response = service.listFollowedCategories(
                count = 10,
                offset = 0,
                streamFilter = streamFilter.value,
            )
            when (response) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            Result.errorResultOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        }
        if (it is Result.Success) {
            val dao = cacheProvider.followedCategoryDao()
            dao.updateFollowedCategories(it.value.data.categories)
            return Result.Success(Unit)
        } else {
            val error = (it as Result.Failure).error
            // The error is pushed to the screen only when the flag is set by the caller.
            if (hasCache) followedUpdates.emit(error)
            return Result.Failure(Unit)
        }
    }
}
