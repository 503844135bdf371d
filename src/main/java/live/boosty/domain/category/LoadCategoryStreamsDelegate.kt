/*
 * Turns screen lifecycle actions and view events into category API calls, store results and
 * one-shot effects. The Stopped action runs two coroutines in one scope: one loads the category
 * header through getCategory, and the other copies listing load errors from the event hub into
 * state. The call does not return until the hub flow completes or the scope is cancelled. Follow,
 * unfollow, hide and show change state and show a message only on success, and turn every failure
 * into an error message. Retry clears each error present in state and restarts the matching load,
 * either here or through the hub.
 */
package live.boosty.domain.category

import app.model.CategoryApi
import app.model.StreamCatalogApi
import authorization.requestAuthorization
import authorization.requestAuthorizationAndThen
import com.dravotra.core.strings.ResourceString
import result.Result
import category.CategoryEventHub
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import live.boosty.domain.category.CategoryStore.Effect
import live.boosty.domain.category.CategoryStore.ScreenLifecycle
import live.boosty.domain.category.CategoryStore.State
import live.boosty.domain.category.CategoryStore.ViewEvent
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import logging.ErrorLogger
import network.ApiException
import app.belnolin.BooleanFlowCollector
import app.auth.AuthEventSource
import app.auth.SessionManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Store delegate for the category screen. It loads the category header, mirrors the listings' load errors from
 * the shared hub and runs follow and hide requests. State changes only after the server reports
 * success.
 */
internal class LoadCategoryStreamsDelegate(
    val api: StreamCatalogApi,
    val authChannel: AuthEventSource<*>,
    val userManager: SessionManager,
    val categoryApi: CategoryApi,
    val loadingSource: ListingLoadingSource.Streams.Category,
    val inAppReviewManager: BooleanFlowCollector,
    val eventBus: CategoryEventHub,
) : CategoryStoreContract, CategoryStoreBridge {

    /**
     * Both interface entry points only swap the argument order and forward to the overloads below,
     * so each path shares one implementation.
     */
    override suspend fun executeAction(
        context: StoreContext<*, in ScreenLifecycle, State, CategoryResult, Effect>,
        action: ScreenLifecycle,
    ) = executeAction(action, context)

    override suspend fun executeIntent(
        context: StoreContext<in ViewEvent, *, State, CategoryResult, Effect>,
        intent: ViewEvent,
    ) = executeIntent(intent, context)

    suspend fun executeAction(
        action: ScreenLifecycle,
        context: StoreContext<*, in ScreenLifecycle, State, CategoryResult, Effect>,
    ) {
        when (action) {
            ScreenLifecycle.Started -> {
                // Dismiss is emitted only when the collector reports true; otherwise Started has
                // no effect.
                if (inAppReviewManager.get()) {
                    context.emit(Effect.Dismiss)
                }
            }

            is ScreenLifecycle.Stopped -> coroutineScope {
                // Runs alongside the hub collector. coroutineScope waits for both children, so
                // this branch returns only after the collector ends.
                launch { getCategory(context) }

                // Load errors of the streams and records listings are mirrored into the store state.
                launch {
                    // Only the two error events change state. Every other hub event, including the
                    // StartIntent and ReloadIntent that retry emits, falls through to the else
                    // branch.
                    eventBus.eventFlow.collect { event ->
                        when (event) {
                            is CategoryIntent.RecordsErrorIntent ->
                                context.dispatch(CategoryResult.UpdateRecordsErrorResult(event.error))

                            is CategoryIntent.StreamsErrorIntent ->
                                context.dispatch(CategoryResult.UpdateStreamsErrorResult(event.error))

                            else -> Unit
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    suspend fun executeIntent(
        intent: ViewEvent,
        context: StoreContext<in ViewEvent, *, State, CategoryResult, Effect>,
    ) {
        when (intent) {
            ViewEvent.Opened -> {
                // A null user from fetchUser(false) counts as signed out. That branch only asks
                // for authorization and opens no alert.
                if (userManager.fetchUser(false) == null) {
                    requestAuthorization(authChannel.asFlow())
                } else {
                    // Requires the header to be loaded already; a null category here throws.
                    val category = context.state().category!!
                    context.emit(Effect.OpenHideCategoryAlert(category.title))
                }
            }

            is ViewEvent.Follow -> {
                // After sign-in only getCategory runs. The follow request itself is not sent in
                // this path.
                if (userManager.fetchUser(false) == null) {
                    // After a successful sign-in the category is reloaded to get the actual follow state.
                    requestAuthorizationAndThen(authChannel.asFlow()) { authResult ->
                        if (authResult is Result.Success) {
                            getCategory(context)
                        }
                    }
                } else {
                    val category = context.state().category
                    // Chooses the request from the current state. For example, isFollowed = true
                    // sends unfollow, while a missing category or isFollowed = false sends follow.
                    if (category == null || !category.isFollowed) {
                        val result = try {
                            // The id comes from the loading source, not from the category held in
                            // state.
                            val response = categoryApi.followCategory(loadingSource.category.serverId)
                            // State and the success message change only on success, so a failed
                            // call leaves the follow flag as it was.
                            if (response is Result.Success) {
                                context.dispatch(CategoryResult.UpdateFollowedResult(true))
                                context.emit(Effect.ShowSuccess(ResourceString.Raw(intent.descriptionFollow)))
                            }
                            // Any server failure becomes the generic unknown-error string, so the
                            // server's own error detail is dropped.
                            when (response) {
                                is Result.Success -> Result.success(response.value)
                                is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                        } catch (e: ApiException) {
                            // Only API errors are logged; timeouts and connection errors are shown
                            // without logging.
                            ErrorLogger.log(e)
                            Result.failure(ResourceString.Res(R.string.common_error_unknown))
                        } catch (e: SocketTimeoutException) {
                            Result.failure(ResourceString.Res(R.string.common_error_timeout))
                        } catch (e: IOException) {
                            Result.failure(ResourceString.Res(R.string.common_error_network_connection))
                        }
                        if (result is Result.Failure) {
                            // The cast holds because every failure built above carries a
                            // ResourceString.
                            context.emit(Effect.ShowError(result.error as ResourceString))
                        }
                    } else {
                        val result = try {
                            // Mirrors the follow branch, but dispatches false and shows an info
                            // message instead of a success message.
                            val response = categoryApi.unfollowCategory(loadingSource.category.serverId)
                            if (response is Result.Success) {
                                context.dispatch(CategoryResult.UpdateFollowedResult(false))
                                context.emit(Effect.ShowInfo(ResourceString.Raw(intent.descriptionUnfollow)))
                            }
                            when (response) {
                                is Result.Success -> Result.success(response.value)
                                is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                        } catch (e: ApiException) {
                            ErrorLogger.log(e)
                            Result.failure(ResourceString.Res(R.string.common_error_unknown))
                        } catch (e: SocketTimeoutException) {
                            Result.failure(ResourceString.Res(R.string.common_error_timeout))
                        } catch (e: IOException) {
                            Result.failure(ResourceString.Res(R.string.common_error_network_connection))
                        }
                        if (result is Result.Failure) {
                            context.emit(Effect.ShowError(result.error as ResourceString))
                        }
                    }
                }
            }

            is ViewEvent.BackClick -> context.emit(Effect.NavigateBack)

            is ViewEvent.RetryClick -> {
                // All three checks read this one snapshot, so resets dispatched below do not
                // affect the later checks. If both error and streamsError are set, both are
                // cleared and both reloads run.
                val state = context.state()
                if (state.error != null) {
                    // getCategory is awaited here, so any hub emits below happen only after the
                    // header load ends.
                    context.dispatch(CategoryResult.EmptyResult.INSTANCE)
                    getCategory(context)
                }

                if (state.recordsError != null) {
                    context.dispatch(CategoryResult.UpdateRecordsErrorResult(null))
                    // The reset goes out to other hub listeners. This store's own collector
                    // ignores StartIntent, so the state is not dispatched twice.
                    eventBus.emit(CategoryIntent.StartIntent.INSTANCE)
                }

                if (state.streamsError != null) {
                    context.dispatch(CategoryResult.UpdateStreamsErrorResult(null))
                    // Asks the streams listing to reload. This store's own collector ignores the
                    // event.
                    eventBus.emit(CategoryIntent.ReloadIntent.INSTANCE)
                }
            }

            is ViewEvent.MoreClick -> {
                // Does nothing while no category is loaded.
                context.state().category?.let {
                    context.emit(Effect.OpenMoreBottomSheet(it.title, it.isHidden))
                }
            }

            is ViewEvent.HideCategory -> {
                // Requires a loaded category. The request uses the state category's id, unlike
                // follow.
                val category = context.state().category!!
                val result = try {
                    val response = categoryApi.hideCategory(category.serverId)
                    if (response is Result.Success) {
                        // UpdateCategoryResult replaces the whole category, so the copy keeps
                        // every other field from state.
                        context.dispatch(CategoryResult.UpdateCategoryResult(category.copy(isHidden = true)))
                        context.emit(Effect.HideCategory(ResourceString.Raw(intent.descriptionHide)))
                    }
                    when (response) {
                        is Result.Success -> Result.success(response.value)
                        is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: ApiException) {
                    ErrorLogger.log(e)
                    Result.failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (result is Result.Failure) {
                    context.emit(Effect.ShowError(result.error as ResourceString))
                }
            }

            is ViewEvent.ShowCategory -> {
                // Reverses hide with the same error mapping, setting isHidden back to false on
                // success.
                val category = context.state().category!!
                val result = try {
                    val response = categoryApi.unhideCategory(category.serverId)
                    if (response is Result.Success) {
                        context.dispatch(CategoryResult.UpdateCategoryResult(category.copy(isHidden = false)))
                        context.emit(Effect.ShowSuccess(ResourceString.Raw(intent.descriptionShow)))
                    }
                    when (response) {
                        is Result.Success -> Result.success(response.value)
                        is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: ApiException) {
                    ErrorLogger.log(e)
                    Result.failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (result is Result.Failure) {
                    context.emit(Effect.ShowError(result.error as ResourceString))
                }
            }

            else -> Unit
        }
    }

    /**
     * Loads the category header and writes it, or a full-screen error, into state. Only the
     * response's category field is used.
     */
    suspend fun getCategory(context: StoreContext<*, *, State, CategoryResult, Effect>) {
        val result = try {
            val response = api.getCategoryStreams(loadingSource.category.serverId, 1, 0)
            when (response) {
                is Result.Success -> response
                is Result.Failure -> {
                    // Only the "no access" error is shown as is, everything else becomes a general error.
                    val error = response.error
                    // For example, a HasNoAccess failure passes through unchanged, while any other
                    // failure becomes General with an empty message.
                    Result.failure(
                        if (error is FullScreenError.HasNoAccess) error
                        else FullScreenError.General(ResourceString.Raw(""))
                    )
                }
            }
        } catch (e: IOException) {
            ErrorLogger.log(e)
            Result.failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            // API errors are logged and shown as a general error, the same way non-access server
            // failures are.
            ErrorLogger.log(e)
            Result.failure(FullScreenError.General(ResourceString.Raw("")))
        }

        val updateResult = when (result) {
            is Result.Success -> {
                // A successful response must contain a category; a null one throws here.
                val responseCategory = result.value.data.category!!
                // Server values win, and missing ones fall back to the loading source, not to
                // state. For example, server isFollowed = null with loading source true gives
                // true, even if a follow change was dispatched earlier. The title is always taken
                // from the server.
                val updatedCategory = loadingSource.category.copy(
                    title = responseCategory.title,
                    viewersCount = responseCategory.count?.viewers ?: loadingSource.category.viewersCount,
                    coverUrl = responseCategory.coverUrl ?: loadingSource.category.coverUrl,
                    isFollowed = responseCategory.isFollowed ?: loadingSource.category.isFollowed,
                    isHidden = responseCategory.isHidden ?: loadingSource.category.isHidden,
                )

                // Returns a Unit success so both branches share one result type for the error
                // check below.
                context.dispatch(CategoryResult.UpdateCategoryResult(updatedCategory))
                Result.success(Unit)
            }

            is Result.Failure -> result
        }

        if (updateResult is Result.Failure) {
            // The cast holds because every failure path above builds a FullScreenError.
            context.dispatch(CategoryResult.ShowErrorResult(updateResult.error as FullScreenError))
        }
    }
}
