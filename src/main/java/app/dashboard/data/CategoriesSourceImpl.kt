/*
 * Loads the dashboard's popular categories and, for a signed-in user, their followed categories,
 * and returns them as one flow of results. Each list has a private fetch function that calls the
 * catalog service with the stream type from the filters codec. On success it puts the mapped list
 * into a replayed shared flow; on failure it puts a full-screen error into a separate error flow.
 * fetch passes each fetch function to AppUtils.createFlowFromSource with the merged user and
 * invalidation flows as its updateFlow, and merges in the matching error flow. It then zips both
 * streams, or, with no user, wraps the popular stream alone.
 */
package app.dashboard.data

import app.auth.SessionManager
import app.auth.UserStateSink
import app.bridge.Codec
import app.content.ContentSource
import app.dashboard.adapters.AppUtils
import app.dashboard.categories.CategoriesResult
import logging.ErrorLogger
import app.model.StreamCatalogApi
import network.ApiException
import result.Result
import app.state3.ScreenStateLoader
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.zip
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.category.Category

/**
 * Both requests ask for this many items from offset 0, so only the first page is loaded here.
 */
private const val PAGE_SIZE = 10

internal class CategoriesSourceImpl(
    private val service: StreamCatalogApi,
    private val userChannel: UserStateSink,
    private val userManager: SessionManager,
    private val invalidationChannel: ContentSource,
    private val streamFiltersRepository: Codec,
) : ScreenStateLoader {

    /**
     * These have no replay, so an error emitted while nothing collects is dropped rather than kept
     * for a later collector.
     */
    private val categoriesErrors = MutableSharedFlow<FullScreenError?>()
    private val followedCategoriesErrors = MutableSharedFlow<FullScreenError?>()
    /**
     * replay = 1 keeps the latest list, so a collector that subscribes after a fetch still gets it
     * at once.
     */
    private val categoriesFlow = MutableSharedFlow<List<Category>>(replay = 1)
    private val followedCategoriesFlow = MutableSharedFlow<List<Category>>(replay = 1)

    private suspend fun fetchCategories(): Result<Unit, Unit> {
        // Reduces three outcomes to one Result. A service Failure becomes a general error, an
        // IOException becomes NoInternet, and an ApiException is logged and becomes a general
        // error. Any other exception propagates to the caller.
        val result = try {
            val value = streamFiltersRepository.toKind()
            val resource = service.getCategories(PAGE_SIZE, startWithOffset = 0, streamType = value.streamType)
            when (resource) {
                is Result.Success -> resource
                is Result.Failure -> Result.Failure(FullScreenError.General(text = ResourceString.Raw("")))
            }
        } catch (exception: IOException) {
            Result.Failure(FullScreenError.NoInternet)
        } catch (exception: ApiException) {
            ErrorLogger.log(exception)
            Result.Failure(FullScreenError.General(text = ResourceString.Raw("")))
        }

        // The returned Result carries no data. The list only reaches consumers through
        // categoriesFlow, and the error only through categoriesErrors.
        return when (result) {
            is Result.Success -> {
                val categories = result.value.data.categories
                    .map { it.toDashboardCategoryDto().toCategory() }

                categoriesFlow.emit(categories)

                Result.Success(Unit)
            }

            is Result.Failure -> {
                categoriesErrors.emit(result.error)

                Result.Failure(Unit)
            }
        }
    }

    /**
     * Same steps as fetchCategories, but it writes to the followed flows, so a followed failure
     * never shows up in categoriesErrors.
     */
    private suspend fun fetchFollowedCategories(): Result<Unit, Unit> {
        val result = try {
            val value = streamFiltersRepository.toKind()
            val resource = service.getFollowedCategories(PAGE_SIZE, startWithOffset = 0, streamType = value.streamType)
            when (resource) {
                is Result.Success -> resource
                is Result.Failure -> Result.Failure(FullScreenError.General(text = ResourceString.Raw("")))
            }
        } catch (exception: IOException) {
            Result.Failure(FullScreenError.NoInternet)
        } catch (exception: ApiException) {
            ErrorLogger.log(exception)
            Result.Failure(FullScreenError.General(text = ResourceString.Raw("")))
        }

        return when (result) {
            is Result.Success -> {
                val categories = result.value.data.categories
                    .map { it.toDashboardCategoryDto().toCategory() }

                followedCategoriesFlow.emit(categories)

                Result.Success(Unit)
            }

            is Result.Failure -> {
                followedCategoriesErrors.emit(result.error)

                Result.Failure(Unit)
            }
        }
    }

    /**
     * The signed-in check runs once per call. If the user signs in or out later, the shape of the
     * returned flow stays the same until fetch is called again.
     */
    override suspend fun fetch(): Flow<Result<CategoriesResult, FullScreenError>> {
        val categoriesFlow = AppUtils.createFlowFromSource(
            updateFlow = merge(userChannel.userFlow, invalidationChannel.source()),
            mutableStateFlow = categoriesFlow,
            fetch = ::fetchCategories,
            mapper = CategoriesMapper.instance,
        )
        // Errors reach collectors as items of this same stream, so a failed fetch does not end the
        // flow.
        val safeCategoriesFlow = merge(categoriesFlow, PopularCategoriesErrorFlow(categoriesErrors))

        val user = userManager.fetchUser(forceReload = false)

        // Followed categories are only loaded for a signed-in user.
        return if (user != null) {
            val followingCategoriesFlow = AppUtils.createFlowFromSource(
                updateFlow = merge(userChannel.userFlow, invalidationChannel.source()),
                mutableStateFlow = followedCategoriesFlow,
                fetch = ::fetchFollowedCategories,
                mapper = FollowedCategoriesMapper.instance,
            )

            val safeFollowingCategoriesFlow = merge(followingCategoriesFlow, FollowedCategoriesErrorFlow(followedCategoriesErrors))

            // zip pairs the n-th item of each side, so every output waits for both streams. For
            // example, popular Success with followed Failure gives Success(CategoriesResult(list,
            // null)), and when both fail only the popular error is kept.
            safeCategoriesFlow.zip(safeFollowingCategoriesFlow) { categoriesResult, followingCategoriesResult ->
                when {
                    categoriesResult is Result.Success && followingCategoriesResult is Result.Success -> {
                        val categories = categoriesResult.value.map { it.toDashboardCategory() }
                        val followingCategories = followingCategoriesResult.value.map { it.toDashboardCategory() }

                        Result.Success(CategoriesResult(categories, followingCategories))
                    }

                    categoriesResult is Result.Success && followingCategoriesResult is Result.Failure -> {
                        val categories = categoriesResult.value.map { it.toDashboardCategory() }

                        Result.Success(CategoriesResult(categories, null))
                    }

                    categoriesResult is Result.Failure && followingCategoriesResult is Result.Success -> {
                        val followingCategories = followingCategoriesResult.value.map { it.toDashboardCategory() }

                        Result.Success(CategoriesResult(null, followingCategories))
                    }

                    categoriesResult is Result.Failure && followingCategoriesResult is Result.Failure -> {
                        Result.Failure(categoriesResult.error)
                    }

                    else -> {
                        // Reached only if a result is neither Success nor Failure.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        } else {
            // No followed flow is built here, so signed-out users get no followed request at all.
            CategoriesFlow(safeCategoriesFlow)
        }
    }

    /**
     * Each collect starts a fresh collection of upstream and maps every item through
     * CategoriesFlowCollector.
     */
    private class CategoriesFlow(
        private val upstream: Flow<Result<List<Category>, FullScreenError>>,
    ) : Flow<Result<CategoriesResult, FullScreenError>> {

        override suspend fun collect(collector: FlowCollector<Result<CategoriesResult, FullScreenError>>) {
            upstream.collect(CategoriesFlowCollector(collector))
        }

        private class CategoriesFlowCollector(
            private val downstream: FlowCollector<Result<CategoriesResult, FullScreenError>>,
        ) : FlowCollector<Result<List<Category>, FullScreenError>> {

            override suspend fun emit(value: Result<List<Category>, FullScreenError>) {
                when (value) {
                    is Result.Success -> {
                        val categories = value.value

                        val categoriesResult = categories.map { it.toDashboardCategory() }
                        // An empty list, not null, so a signed-out result can be told apart from a
                        // failed followed load, which gives null.
                        val followingCategoriesResult = emptyList<DashboardCategory>()

                        val result = Result.Success(CategoriesResult(categoriesResult, followingCategoriesResult))

                        downstream.emit(result)
                    }

                    is Result.Failure -> downstream.emit(value)
                }
            }
        }
    }
}
