/*
 * Handles the follow and unfollow actions of a bottom sheet store. The public executeIntent passes
 * each action to a private router, which reads the store state and sends FollowActionClick either
 * to setFollow or to an unfollow confirmation dialog, and sends Unfollow to setUnfollow. Both
 * helpers call ChannelStatusApi for the sheet owner's blog, dispatch a
 * BriveRaBottomSheetUpdateFollowed result and emit effects that depend on whether that blog is the
 * state's currentBlog. A Failure result or a caught network exception becomes one ShowError
 * effect. When nobody is signed in, a follow click shows loading and listens to the auth event
 * flow instead.
 */
package app.brivera

import android.os.Build
import network.ApiException
import app.auth.SessionManager
import app.auth.UserEventSource
import blocker.BlogBlocker
import com.dravotra.core.strings.ResourceString
import errors.errorResource
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.models.data.blog.blogStream.Blog
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent
import logging.ErrorLogger
import mappers.BlogMappers
import app.flags.ChannelStateFlags
import result.Result
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Holds no mutable fields of its own. Every read and write of store state goes through the
 * StoreContext passed into each call.
 */
internal class FollowClickBriveRaIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamSource: ChannelStatusApi,
    private val dorsaVia: BlogBlocker,
    private val permissionManager: ChannelStateFlags
) : Bootstrapper<
        BriveRaBottomSheetStore.Action,
        BriveRaBottomSheetStore.State,
        BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
        BriveRaBottomSheetStore.Effect
        >{

    // Reads the state once on entry, so the follow-or-confirm choice uses the state as it was when
    // the action arrived. Any action other than FollowActionClick or Unfollow falls to else and
    // does nothing.
    private suspend fun executeIntent(
        intent: BriveRaBottomSheetStore.Action,
        context: StoreContext<
                in BriveRaBottomSheetStore.Action,
                *,
                BriveRaBottomSheetStore.State,
                BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
                BriveRaBottomSheetStore.Effect,
                >,
    ): Unit =
        with(context) {
            val currentState = state
            when (intent) {
                is BriveRaBottomSheetStore.Action.FollowActionClick -> {
                    // A null user sends the click down the sign-in branch below, so no follow
                    // request is made without a user.
                    val user = userManager.fetchUser(false)
                    if (user != null) {
                        val smile = currentState.smileOwnerInfo
                        // Without smileOwnerInfo there is no blog to act on, so a signed-in click
                        // is ignored without any effect.
                        if (smile != null) {
                            val blog = smile.blog
                            // If the blog is not yet followed, it is followed at once. If it is
                            // already followed, only a confirmation dialog carrying the two result
                            // keys is shown, and the unfollow itself runs only when a separate
                            // Unfollow action arrives.
                            if (!currentState.isFollowed) {
                                setFollow(blog, intent, context)
                            } else {
                                emitEffect(
                                    BriveRaBottomSheetStore.Effect.ShowDialog(
                                        UnfollowAlertDialogType(
                                            displayName = blog.owner.displayName,
                                            negativeKey = "smile_info_negative_result_key_alert_dialog",
                                            positiveKey = "smile_info_positive_result_key_alert_dialog",
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // Not signed in: wait for the auth result before retrying
                        dispatch(BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetLoading.INSTANCE)
                        // A successful sign-in dispatches RetryLoadBriveRa to reload the sheet
                        // rather than repeating the follow. A failed sign-in publishes
                        // BriveRaBottomSheetSuccess to leave the loading state.
                        authChannel.asFlow().collect { event ->
                            if (event is Result.Success<*>) {
                                val user = event.value
                                sendIntent(BriveRaBottomSheetStore.Action.RetryLoadBriveRa)
                            }
                            if (event is Result.Failure<*>) {
                                val oAuthUserEvent = event.error
                                dispatch(BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetSuccess.INSTANCE)
                            }
                        }
                    }
                }

                is BriveRaBottomSheetStore.Action.Unfollow -> {
                    // Takes the blog from the state snapshot, not from the action, so a null owner
                    // makes Unfollow a no-op.
                    val smile = currentState.smileOwnerInfo
                    if (smile != null) {
                        setUnfollow(smile.blog.blogUrl, intent, context)
                    }
                }

                else -> Unit
            }
        }

    // Store entry point. It only swaps the argument order into the private overload.
    override suspend fun executeIntent(
        context: StoreContext<
                in BriveRaBottomSheetStore.Action,
                *,
                BriveRaBottomSheetStore.State,
                BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
                BriveRaBottomSheetStore.Effect,
                >,
        action: BriveRaBottomSheetStore.Action,
    ) {
        executeIntent(action, context)
    }

    private suspend fun setFollow(
        blog: Blog,
        intent: BriveRaBottomSheetStore.Action.FollowActionClick,
        scope: StoreContext<
                in BriveRaBottomSheetStore.Action,
                *,
                BriveRaBottomSheetStore.State,
                BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
                BriveRaBottomSheetStore.Effect,
                >,
    ) {
        // The try expression yields the message to show. It is null on success and a resource
        // string on a Failure result or a caught exception.
        val errorMessage = try {
            when (streamSource.fetchBlogStatus(blog.blogUrl)) {
                is Result.Success -> {
                    // The followed flag is dispatched first, before the state is read and before
                    // any effect or the unblock call.
                    scope.dispatch(BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetUpdateFollowed(true))
                    val state = scope.state
                    // Chooses the effect by comparing URLs. For example, if the sheet owner's blog
                    // has URL "b" while currentBlog has "a", the user gets ShowSuccess; if both
                    // are "a", SetFollowStatus(true, ...) updates the current blog's status
                    // instead.
                    if (blog.blogUrl != state.currentBlog.blogUrl) {
                        scope.emitEffect(BriveRaBottomSheetStore.Effect.ShowSuccess(
                            ResourceString.Raw(intent.descriptionFollow)
                        ))
                    } else {
                        scope.emitEffect(
                            BriveRaBottomSheetStore.Effect.SetFollowStatus(true, ResourceString.Raw(intent.descriptionFollow))
                        )
                    }
                    // A successful follow unblocks the blog (in its dashboard form).
                    // setUnfollow never calls it.
                    dorsaVia.unblock(BlogMappers.toDashboardBlog(blog, null, 0))
                    // Finish is emitted only on API 33 (TIRAMISU) or newer and only when
                    // permissionManager.isEmpty is false. On API 31, for example, no Finish is
                    // sent whatever the flag says.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionManager.isEmpty) {
                        scope.emitEffect(BriveRaBottomSheetStore.Effect.Finish)
                    }
                    null
                }

                is Result.Failure -> ResourceString.Res(R.string.common_error_unknown)
            }
        } catch (e: ApiException) {
            // Only ApiException is logged; the network exceptions below only pick a message.
            ErrorLogger.error(e)
            errorResource(R.string.common_error_unknown, Result)
        } catch (e: SocketTimeoutException) {
            // This catch must stay above the IOException one. SocketTimeoutException is an
            // IOException subclass, so if it were moved below, a timeout would show the network
            // connection message.
            errorResource(R.string.common_error_timeout, Result)
        } catch (e: IOException) {
            errorResource(R.string.common_error_network_connection, Result)
        }
        // At most one ShowError is emitted per call, and none on success, because the success
        // branch returns null.
        if (errorMessage != null) {
            scope.emitEffect(BriveRaBottomSheetStore.Effect.ShowError(errorMessage))
        }
    }

    private suspend fun setUnfollow(
        blogUrl: String, intent: BriveRaBottomSheetStore.Action.Unfollow,
        scope: StoreContext<
                in BriveRaBottomSheetStore.Action,
                *,
                BriveRaBottomSheetStore.State,
                BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
                BriveRaBottomSheetStore.Effect,
                >,
    ) {
        // Uses the same error mapping as setFollow, but calls refreshBlogStatus and has no unblock
        // or Finish step.
        val errorMessage = try {
            when (streamSource.refreshBlogStatus(blogUrl)) {
                is Result.Success -> {
                    val state = scope.state
                    // A blog other than currentBlog gets ShowInfo here rather than ShowSuccess.
                    // Unlike in setFollow, the followed flag is dispatched only after this effect.
                    if (blogUrl != state.currentBlog.blogUrl) {
                        scope.emitEffect(
                            BriveRaBottomSheetStore.Effect.ShowInfo(ResourceString.Raw(intent.descriptionUnFollow))
                        )
                    } else {
                        scope.emitEffect(
                            BriveRaBottomSheetStore.Effect.SetFollowStatus(
                                false,
                                ResourceString.Raw(intent.descriptionUnFollow)
                            )
                        )
                    }
                    // Clears the followed flag whichever of the two effects was emitted.
                    scope.dispatch(BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetUpdateFollowed(false))
                    null
                }

                is Result.Failure -> ResourceString.Res(R.string.common_error_unknown)
            }
        } catch (e: ApiException) {
            ErrorLogger.error(e)
            errorResource(R.string.common_error_unknown, Result)
        } catch (e: SocketTimeoutException) {
            errorResource(R.string.common_error_timeout, Result)
        } catch (e: IOException) {
            errorResource(R.string.common_error_network_connection, Result)
        }
        if (errorMessage != null) {
            scope.emitEffect(BriveRaBottomSheetStore.Effect.ShowError(errorMessage))
        }
    }
}
