/*
 * Loads recommended streams from StreamCatalogApi and exposes them, together with load errors, as
 * one flow of results. User changes and content invalidations are merged into one trigger flow and
 * handed to createFlowFromProducer along with streamsChannel and fetchRecommendedStreams, and
 * refresh calls the same fetch directly. A successful fetch pushes mapped blogs into
 * streamsChannel. A failed one may push a FullScreenError into errorChannel, which the public flow
 * turns into a failure result.
 */
package app.subscriptions.data

import app.model.StreamCatalogApi
import com.dravotra.core.strings.ResourceString
import domain.RecommendSubscribingSource
import flows.createFlowFromProducer
import app.content.ContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.vkplay.commonui.error.FullScreenError
import logging.ErrorLogger
import live.sollevel.models.domain.dashboard.Blog
import mappers.BlogMappers.toBlog
import network.ApiException
import result.Result
import app.auth.UserStateSink
import java.io.IOException

internal class RecommendSubscribingStreamSourceImpl(
    private val service: StreamCatalogApi,
    private val userChannel: UserStateSink,
    private val invalidationChannel: ContentSource
) : RecommendSubscribingSource {

    /**
     * Both channels are MutableSharedFlow with no replay or buffer, so anything emitted while
     * nobody collects is dropped.
     */
    private val errorChannel = MutableSharedFlow<FullScreenError>()
    private val streamsChannel = MutableSharedFlow<List<Blog>>()

    /**
     * Failure results come only from errorChannel, so a fetch that fails with invalidationId false
     * adds nothing to this flow.
     */
    override fun getRecommendSubscribingStreams(): Flow<Result<List<Blog>, FullScreenError>> = merge(
        merge(
            userChannel.getUserFlow(),
            invalidationChannel.source()
        )
            .createFlowFromProducer(streamsChannel, ::fetchRecommendedStreams) { Result.success(it) },
        errorChannel.map { Result.failure(it) },
    )

    override suspend fun refresh(token: Boolean) {
        // The token becomes invalidationId, so it decides whether a failed refresh reaches
        // errorChannel.
        fetchRecommendedStreams(token)
    }

    // Errors are pushed to errorChannel only when invalidationId is true
    private suspend fun fetchRecommendedStreams(invalidationId: Boolean): Result<Unit, Unit> {
        val response = try {
            // A HasNoAccess failure from the service passes through unchanged, and any other
            // service failure is folded into a General error.
            when (val result = service.getRecommendedStreams()) {
                is Result.Success -> result
                is Result.Failure -> {
                    val error = result.error
                    Result.failure(
                        if (error !is FullScreenError.HasNoAccess) FullScreenError.General(ResourceString.Raw("")) else error
                    )
                }
            }
        } catch (error: IOException) {
            // IOException maps to NoInternet and ApiException to General, each logged first, while
            // other exceptions propagate to the caller.
            ErrorLogger.log(error)
            Result.failure(FullScreenError.NoInternet)
        } catch (error: ApiException) {
            ErrorLogger.log(error)
            Result.failure(FullScreenError.General(ResourceString.Raw("")))
        }

        val result = when (response) {
            is Result.Success -> {
                // Only the streamBlogs list of the response is mapped with toBlog and published.
                // The data goes to streamsChannel, not into the return value.
                streamsChannel.emit(response.value.data.streamBlogs
                    .map(::toBlog))
                Result.Success(Unit)
            }
            is Result.Failure -> response
        }

        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                if (invalidationId) {
                    errorChannel.emit(result.error)
                }
                // The caller only learns that the fetch failed, and the error detail reaches
                // subscribers only through errorChannel.
                Result.failure(Unit)
            }
        }
    }
}
