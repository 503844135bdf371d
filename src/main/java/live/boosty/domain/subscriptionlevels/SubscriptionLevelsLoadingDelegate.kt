/*
 * Loads a blog's subscription levels into the store and carries out the user's reload,
 * unsubscribe, resubscribe and restore actions. The Init bootstrap intent starts a load without
 * forced refresh, while Reload forces one. The three subscription changes go through safeCall,
 * which turns their result or a thrown parsing or network error into a Result carrying a resource
 * string. A successful change dispatches Loading and then a forced reload. A failed change only
 * publishes a ShowError label. Each load ends by dispatching either Success with the levels or
 * Error with the source's failure value.
 */
package live.boosty.domain.subscriptionlevels

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.BlogSubscriptions
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsReducer.Message
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore.Action
import live.vkplay.app.R
import logging.ErrorLogger
import mvi.Bootstrapper
import mvi.Executor2
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

internal class SubscriptionLevelsLoadingDelegate(
    private val subscriptionLevelsSource: SubscriptionLevelsSource,
    private val blog: Blog,
): Executor2<SubscriptionLevelsStore.BootstrapIntent, SubscriptionLevelsStore.State, Message, SubscriptionLevelsStore.Label>,
    Bootstrapper<Action, SubscriptionLevelsStore.State, Message, SubscriptionLevelsStore.Label> {

    override suspend fun executeAction(
        executor: SuspendDelegationExecutor<*,
            in SubscriptionLevelsStore.BootstrapIntent,
            SubscriptionLevelsStore.State,
            Message,
            SubscriptionLevelsStore.Label>,
        action: SubscriptionLevelsStore.BootstrapIntent
    ) {
        // Only Init starts a load; any other bootstrap intent is ignored.
        when(action) {
            is SubscriptionLevelsStore.BootstrapIntent.Init -> loadSubscriptionLevels(executor, false)
            else -> Unit
        }
    }

    override suspend fun executeIntent(
        executor: SuspendDelegationExecutor<in Action,
            *,
            SubscriptionLevelsStore.State,
            Message,
            SubscriptionLevelsStore.Label>,
        intent: Action
    ) {
        // Forwards to the private overload below, with the arguments in the opposite order.
        executeIntent(intent, executor)
    }

    private suspend fun executeIntent(
        intent: Action,
        executor: SuspendDelegationExecutor<in Action, *, SubscriptionLevelsStore.State, Message, SubscriptionLevelsStore.Label>
    ) {
        val blogUrl = blog.blogUrl
        // Reload returns early because it yields no status to check. Unhandled actions yield null,
        // and the elvis return then ends handling with nothing dispatched or published.
        val newState = when (intent) {
            is Action.Reload -> {
                loadSubscriptionLevels(executor, forceRefresh = true)
                return
            }
            is Action.RestoreClick -> safeCall {
                subscriptionLevelsSource.revertChanges(blogUrl)
            }
            is Action.UnsubscribeClick -> safeCall {
                subscriptionLevelsSource.unsubscribe(blogUrl)
            }
            is Action.ResubscribeClick -> safeCall {
                // The level id is read from the store state at the moment of the click.
                subscriptionLevelsSource.resubscribe(
                    blogUrl = blogUrl,
                    levelId = executor.state().subscribeLevelId
                )
            }
            else -> null
        } ?: return

        when (newState) {
            is Result.Success -> {
                // Loading is dispatched first, then the levels are fetched again with forceRefresh
                // so the changed status is picked up.
                executor.dispatch(Message.Loading)
                loadSubscriptionLevels(executor, forceRefresh = true)
            }
            is Result.Failure -> {
                executor.publish(SubscriptionLevelsStore.Label.ShowError(newState.value))
            }
        }
    }

    // Maps a subscription change to a user-facing error on failure or network problems.
    private suspend fun safeCall(
        call: suspend () -> Result<BlogSubscriptions.Status, *>
    ): Result<BlogSubscriptions.Status, ResourceString> {
        // SocketTimeoutException is a subclass of IOException, so its catch must come before the
        // IOException one, or timeouts would get the generic connection message. Only
        // JsonDataException is logged, and other exceptions propagate to the caller.
        return try {
            // The failure value returned by the call is discarded and replaced by the
            // unknown-error string.
            when (val result = call()) {
                is Result.Success -> Result.success(result.value)
                is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.failure(ResourceString.Res(R.string.common_error_network_connection))
        }
    }

    private suspend fun loadSubscriptionLevels(
        executor: SuspendDelegationExecutor<*, *, SubscriptionLevelsStore.State, Message, SubscriptionLevelsStore.Label>,
        forceRefresh: Boolean
    ) {
        // No exceptions are caught here, so a throw from the source propagates out of both Init
        // and Reload handling.
        val result = subscriptionLevelsSource.getSubscriptionLevels(blog, forceRefresh)

        when (result) {
            is Result.Success -> {
                executor.dispatch(Message.Success(result.value))
            }
            is Result.Failure -> {
                executor.dispatch(Message.Error(result.value))
            }
        }
    }

}
