/*
 * Loads the signed-in user's subscriptions from StreamApi and exposes them, together with load
 * errors, as one flow of results. Every fetch goes through fetchSubscriptionsIfAuthorized, which
 * checks the session first and, without a user, publishes an empty list instead of calling the
 * service. User changes and content invalidations are merged and passed to createFlowFromProducer
 * with that fetch, and refresh calls it directly. The returned flow is the merge of
 * subscriptionsChannel and errorChannel.
 */
package app.subscriptions.data

import app.model.StreamApi
import com.dravotra.core.strings.ResourceString
import domain.SubscriptionsSource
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
import app.auth.SessionManager
import app.auth.UserStateSink
import java.io.IOException

internal class SubscriptionsSourceImpl(
    private val service: StreamApi,
    private val userManager: SessionManager,
    private val userChannel: UserStateSink,
    private val invalidationChannel: ContentSource
) : SubscriptionsSource {

    /**
     * With no replay or buffer, emissions made while the flow from getSubscriptions is not being
     * collected are lost.
     */
    private val errorChannel = MutableSharedFlow<FullScreenError>()
    private val subscriptionsChannel = MutableSharedFlow<List<Blog>>()

    override suspend fun refresh(token: Boolean) {
        // The token is passed through as invalidationId, so a refresh with false never surfaces an
        // error to subscribers.
        fetchSubscriptionsIfAuthorized(token)
    }

    override fun getSubscriptions(): Flow<Result<List<Blog>, FullScreenError>> {
        merge(
            userChannel.getUserFlow(),
            invalidationChannel.source()
        )
            .createFlowFromProducer(subscriptionsChannel, ::fetchSubscriptionsIfAuthorized) { Result.success(it) }
        // Lists become success results and errors become failure results, both taken straight from
        // the two channels.
        return merge(
            subscriptionsChannel.map { Result.success(it) },
            errorChannel.map { Result.failure(it) },
        )
    }

    // Errors are pushed to errorChannel only when invalidationId is true
    private suspend fun fetchSubscriptions(invalidationId: Boolean): Result<Unit, Unit> {
        val response = try {
            // A HasNoAccess failure passes through unchanged, and any other service failure
            // becomes General.
            when (val result = service.getSubscriptions()) {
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
                // Each element of streamBlogs is mapped with toBlog, and an empty list is still
                // emitted as a success.
                subscriptionsChannel.emit(response.value.data.streamBlogs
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
                // Only a Unit failure goes back to the caller, because the error itself is
                // delivered through errorChannel.
                Result.failure(Unit)
            }
        }
    }

    private suspend fun fetchSubscriptionsIfAuthorized(invalidationId: Boolean): Result<Unit, Unit> {
        // A null from fetchUser(false) counts as signed out. In that case the service is never
        // called: an empty list is emitted and success returned, so signed-out users see no
        // subscriptions and no error.
        return if (userManager.fetchUser(false) != null) {
            fetchSubscriptions(invalidationId)
        } else {
            subscriptionsChannel.emit(emptyList())
            Result.success(Unit)
        }
    }
}
