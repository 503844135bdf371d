/*
 * Handles the follow-status action for a blog bottom sheet by following or unfollowing the blog
 * shown in store state, or by waiting for a sign-in event when no user is present. The store
 * context is passed from the entry point down to setFollow or setUnfollow, and results reach the
 * sheet in two ways: dispatched results (UpdateFollowEnabled, UpdateButtonFollow) change state,
 * and published effects show messages or dismiss the sheet. Each request disables the follow
 * control first and re-enables it at the end, whatever the outcome, so the user cannot send a
 * second request while one is pending.
 */
package app.domain.delegate

import android.os.Build
import app.auth.AuthEventSource
import app.auth.UserEventSource
import app.auth.SessionManager
import com.dravotra.core.strings.ResourceString
import app.flags.ChannelStateFlags
import errors.resourceError as get
import result.Result as LoadResult
import result.Result.Failure
import result.Result.Success
import kotlinx.coroutines.flow.collectLatest
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.domain.RalvoVikBottomSheetArgs
import live.sollevel.domain.RalvoVikBottomSheetStore
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateButtonFollow
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateFollowEnabled
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import blocker.BlogBlocker as DorsaVia
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Holds the collaborators used by the follow flow. args.currentBlogUrl decides whether a result is
 * reported as a plain message or as a follow-status change.
 */
internal class SetFollowIntentDelegate(
    val userManager: SessionManager,
    val authChannel: UserEventSource,
    val streamSource: ChannelStatusApi,
    val dorsaVia: DorsaVia,
    val permissionManager: ChannelStateFlags,
    val args: RalvoVikBottomSheetArgs
) : RalvoVikSheetMiddleware {

    /**
     * Store entry point. It only swaps the argument order and forwards to the private overload.
     */
    override suspend fun executeIntent(
        context: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>,
        intent: RalvoVikBottomSheetStore.Action
    ) = executeIntent(intent, context)

    private suspend fun executeIntent(
        intent: RalvoVikBottomSheetStore.Action,
        context: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>
    ) {
        // The state is read once here. Both branches below decide on this snapshot, not on state
        // that later dispatches produce.
        val state = context.store.state

        when (intent) {
            is RalvoVikBottomSheetStore.Action.ChangeFollowStatus -> {
                // A null user means nobody is signed in. In that case the action is turned into a
                // wait on the user event stream instead of a network call.
                when (val user = userManager.fetchUser(false)) {
                    null -> {
                        // Not signed in: reload once the sign-in flow reports a result
                        authChannel.asFlow().collectLatest { event ->
                            if (event is Success<*>) {
                                val one = event.value
                                // Success and Failure events are handled the same way: each one
                                // sends ReloadClick, so the sheet reloads after any sign-in
                                // outcome. collectLatest keeps collecting until the stream
                                // completes or the calling coroutine is cancelled.
                                context.sendIntent(RalvoVikBottomSheetStore.Action.ReloadClick)
                            }
                            if (event is Failure<*>) {
                                val value = event.error
                                context.sendIntent(RalvoVikBottomSheetStore.Action.ReloadClick)
                            }
                        }
                    }
                    else -> {
                        // Nothing happens when no blog is loaded. isFollowed == true leads to
                        // unfollow, and any other value (false or null) leads to follow.
                        state.blog?.let { blog ->
                            when (state.isFollowed) {
                                true -> setUnfollow(blog.blogUrl, intent, context)
                                else -> setFollow(blog.blogUrl, intent, context)
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Calls the follow request for blogUrl and maps the response or any caught exception into one
     * Result, so the error reporting after the try block can handle all failures together.
     */
    private suspend fun setFollow(
        blogUrl: String,
        intent: RalvoVikBottomSheetStore.Action.ChangeFollowStatus,
        context: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>
    ) {
        val state = context.store.state

        // Disables the follow control before the network call. The final dispatch re-enables it on
        // every path that returns normally.
        context.dispatch(UpdateFollowEnabled(false))

        val result = try {
            val response = streamSource.fetchBlogStatus(blogUrl)
            if (response is Success) {
                val status = response.value
                context.dispatch(UpdateButtonFollow(true))
                // A blog that differs from the one the sheet opened for only gets a success
                // message. The sheet's own blog also gets SetFollowStatus(true, ...), so the
                // caller can update its follow state.
                if (blogUrl != args.currentBlogUrl) {
                    context.publish(
                        RalvoVikBottomSheetStore.Effect.ShowSuccess(
                            ResourceString.Raw(intent.descriptionFollow)
                        )
                    )
                } else {
                    context.publish(
                        RalvoVikBottomSheetStore.Effect.SetFollowStatus(
                            true,
                            ResourceString.Raw(intent.descriptionFollow)
                        )
                    )
                }

                // A successful follow also unblocks the loaded blog, if one is still in the state
                // snapshot.
                state.blog?.let { dorsaVia.unblock(it) }
                context.dispatch(UpdateFollowEnabled(true))
                // Dismissal needs both API level 33 or higher and a non-empty permissionManager.
                // Otherwise the sheet stays open.
                if (Build.VERSION.SDK_INT >= 33 && !permissionManager.isEmpty()) {
                    context.publish(RalvoVikBottomSheetStore.Effect.Dismiss)
                }
            }
            // Errors reported by the API are shown as a generic message
            when (response) {
                is Success -> Success(response.value)
                is Failure -> Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            Failure(LoadResult.get(R.string.common_error_unknown))
        } catch (ex: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must be caught before
            // IOException to get the timeout message instead of the connection message.
            Failure(LoadResult.get(R.string.common_error_timeout))
        } catch (ex: IOException) {
            Failure(LoadResult.get(R.string.common_error_network_connection))
        }

        // Every failure path, whether an API Failure or a caught exception, ends here as one
        // ShowError effect.
        if (result is Failure) {
            context.publish(RalvoVikBottomSheetStore.Effect.ShowError(result.error))
        }

        context.dispatch(UpdateFollowEnabled(true))
    }

    /**
     * Mirrors setFollow for unfollowing. The differences are that the other blog gets ShowInfo
     * instead of ShowSuccess, the button is set to not-followed, and there is no unblock or
     * dismiss step.
     */
    private suspend fun setUnfollow(
        blogUrl: String,
        intent: RalvoVikBottomSheetStore.Action.ChangeFollowStatus,
        context: StoreContext<in RalvoVikBottomSheetStore.Action, *, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect>
    ) {
        context.dispatch(UpdateFollowEnabled(false))

        val result = try {
            val response = streamSource.refreshBlogStatus(blogUrl)
            if (response is Success) {
                val status = response.value
                if (blogUrl != args.currentBlogUrl) {
                    context.publish(
                        RalvoVikBottomSheetStore.Effect.ShowInfo(
                            ResourceString.Raw(intent.descriptionUnFollow)
                        )
                    )
                } else {
                    context.publish(
                        RalvoVikBottomSheetStore.Effect.SetFollowStatus(
                            false,
                            ResourceString.Raw(intent.descriptionUnFollow)
                        )
                    )
                }

                // The button switches to not-followed only on success. On failure it keeps its
                // previous state.
                context.dispatch(UpdateButtonFollow(false))
                context.dispatch(UpdateFollowEnabled(true))
            }
            // Errors reported by the API are shown as a generic message
            when (response) {
                is Success -> Success(response.value)
                is Failure -> Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            Failure(LoadResult.get(R.string.common_error_unknown))
        } catch (ex: SocketTimeoutException) {
            Failure(LoadResult.get(R.string.common_error_timeout))
        } catch (ex: IOException) {
            Failure(LoadResult.get(R.string.common_error_network_connection))
        }

        if (result is Failure) {
            context.publish(RalvoVikBottomSheetStore.Effect.ShowError(result.error))
        }

        // Re-enables the follow control after success or any caught error, which matches the
        // disable at the start.
        context.dispatch(UpdateFollowEnabled(true))
    }
}
