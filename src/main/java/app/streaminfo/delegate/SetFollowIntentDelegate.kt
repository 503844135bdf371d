/*
 * Handles the follow-related intents of the stream info store: following, unfollowing, reacting to
 * a follow result and re-enabling the follow button. Both network calls go through apiCall, which
 * turns a failed Result or a caught exception into a ResourceString error. Around each call the
 * follow button is disabled first and turned back on whether the call succeeds or fails. A success
 * also updates the button tier, publishes a message label and tells streamEventBus the new follow
 * state. Each branch reads the state once at its start, so later steps see that snapshot, not
 * changes dispatched during the branch.
 */
package app.streaminfo.delegate

import android.os.Build
import app.analytics.FollowTracking as EventTracker
import app.auth.SessionManager
import app.auth.UserEventSource
import app.config.AppConfig
import app.flags.ChannelStateFlags
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.subscription.PriceTier
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType
import flows.collectEach
import result.Result
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import blocker.BlogBlocker
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

internal class SetFollowIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamSource: ChannelStatusApi,
    private val dorsaVia: BlogBlocker,
    private val streamEventBus: StreamActionProcessor,
    private val permissionManager: ChannelStateFlags
) : EventHandler {

    // Runs the request together with its success handling; any failure is reported as a resource string
    private inline fun <T> apiCall(block: () -> Result<T, *>): Result<T, ResourceString> {
        return try {
            // A Failure returned by block keeps none of its own error and becomes the generic
            // unknown-error string. Exceptions thrown anywhere inside block, including its success
            // handling, are caught below.
            when (val result = block()) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            // Only ApiException is logged; timeouts and other I/O errors are returned without
            // logging.
            ErrorLogger.logError(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this catch must stay above
            // the IOException one. A timeout then maps to the timeout text rather than the
            // connection text.
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in StreamInfoIntent, *, State, StreamInfoAction, StreamInfoLabel>,
        intent: StreamInfoIntent
    ) {
        // The overridden entry point only swaps the argument order and forwards to the overload
        // below.
        executeIntent(intent, context)
    }

    suspend fun executeIntent(
        intent: StreamInfoIntent,
        context: StoreContext<in StreamInfoIntent, *, State, StreamInfoAction, StreamInfoLabel>
    ) {
        val state = context.state()
        when (intent) {
            is StreamInfoIntent.SetFollow -> {
                setFollow(intent, context)
            }
            is StreamInfoIntent.UpdateFollow -> {
                // isFollowed true maps to PriceTier.FREE and false maps to NONE. These are the
                // same tiers setFollow reads to choose between unfollow UI and a follow request.
                val follow = if (intent.isFollowed) {
                    StreamInfoAction.UpdateButtonFollow(PriceTier.FREE)
                } else {
                    StreamInfoAction.UpdateButtonFollow(PriceTier.NONE)
                }
                context.dispatch(follow)
                streamEventBus.dispatch(StreamAction.FollowBlog(intent.isFollowed))
                // This uses the snapshot read at the start. Newly following a blog whose stream is
                // offline also sends Back.
                if (intent.isFollowed && state.streamOffline) {
                    streamEventBus.dispatch(StreamAction.Back.INSTANCE)
                }
            }
            // Unsubscribe.Positive is the TV unfollow alert's yes: the same unfollow, with the
            // app's own "you unfollowed" text.
            is StreamInfoIntent.UnFollow, StreamInfoIntent.Unsubscribe.Positive -> {
                // The button stays disabled for the duration of the request. Both the success path
                // and the failure path below turn it back on.
                context.dispatch(StreamInfoAction.UpdateFollowEnabled(false))
                val result = apiCall {
                    val response = streamSource.refreshBlogStatus(state.blog.blogUrl)
                    if (response is Result.Success) {
                        // This runs inside apiCall, so an exception thrown here is reported the
                        // same way as a failed request.
                        context.publish(
                            StreamInfoLabel.ShowInfo(
                                if (intent is StreamInfoIntent.UnFollow) ResourceString.Raw(
                                    intent.descriptionUnFollow
                                ) else ResourceString.Res(R.string.you_unfollow)
                            )
                        )
                        context.dispatch(StreamInfoAction.UpdateButtonFollow(PriceTier.NONE))
                        context.dispatch(StreamInfoAction.UpdateFollowEnabled(true))
                        streamEventBus.dispatch(StreamAction.FollowBlog(false))
                    }
                    response
                }
                // On failure the button is re-enabled and the mapped error is shown. For example,
                // an IOException yields common_error_network_connection.
                if (result is Result.Failure) {
                    context.dispatch(StreamInfoAction.UpdateFollowEnabled(true))
                    context.publish(StreamInfoLabel.ShowError(result.error))
                }
            }
            // The TV channel screen's follow sheet answered: the info is refreshed, as the TV
            // stream pane does for the same result. Unsubscribe.Negative changes nothing.
            is StreamInfoIntent.Unsubscribe.Choose -> context.sendIntent(StreamInfoIntent.RefreshIntent)
            is StreamInfoIntent.ReturnIntent -> {
                // ReturnIntent only re-enables the follow button; it sends no request and no
                // label.
                context.dispatch(StreamInfoAction.UpdateFollowEnabled(true))
            }
            else -> {}
        }
    }

    suspend fun setFollow(
        intent: StreamInfoIntent.SetFollow,
        context: StoreContext<in StreamInfoIntent, *, State, StreamInfoAction, StreamInfoLabel>
    ) {
        val state = context.state()
        // On TV a PAID blog is ignored before tracking, so no click event is recorded. As a
        // result, the PAID branch below is reached only off TV.
        if (AppConfig.INSTANCE.isTvVersion() && state.blog.subscriptionKind == PriceTier.PAID)
            return
        EventTracker.trackEvent(
            EventTracker.Event(
                actionCode = "click",
                actionObjectEvent = "follow",
                objectEvent = "Stream_page",
                label = intent.buttonTrackingFollowText
            ),
            "vkpl-myTracker"
        )

        // With no user, no follow request is made. Instead, each Success emitted by the auth flow
        // dispatches Reset, and the method returns after that collection.
        val user = userManager.fetchUser(false)
        if (user == null) {
            authChannel.asFlow().collectEach { result ->
                if (result is Result.Success<*>) {
                    streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                }
            }
            return
        }

        // The tier serves as the current follow state. FREE means already followed and leads to
        // unfollow UI, NONE means not followed and starts a follow request, and PAID shows the
        // following sheet.
        when (state.blog.subscriptionKind) {
            PriceTier.FREE -> {
                // On TV the unfollow dialog, named after the blog owner, replaces the bottom sheet
                // and the method stops here.
                if (AppConfig.INSTANCE.isTvVersion()) {
                    context.publish(
                        StreamInfoLabel.ShowUnFollowDialog(
                            UnfollowAlertDialogType(
                                state.blog.owner.displayName
                            )
                        )
                    )
                    return
                }
                context.publish(
                    StreamInfoLabel.ShowBottomSheetFollowing(
                        FollowingBottomSheetArgs(
                            state.blog,
                            user.mobilePushNotificationsEnabled
                        )
                    )
                )
            }
            PriceTier.PAID -> {
                context.publish(
                    StreamInfoLabel.ShowBottomSheetFollowing(
                        FollowingBottomSheetArgs(
                            state.blog,
                            user.mobilePushNotificationsEnabled
                        )
                    )
                )
            }
            PriceTier.NONE -> {
                // This mirrors the unfollow flow: the button is disabled during the request and
                // re-enabled on either outcome.
                context.dispatch(StreamInfoAction.UpdateFollowEnabled(false))
                val resultSubscribeResource = apiCall {
                    val response = streamSource.fetchBlogStatus(state.blog.blogUrl)
                    if (response is Result.Success) {
                        context.publish(
                            StreamInfoLabel.ShowSuccess(
                                ResourceString.Raw(
                                    intent.descriptionFollow
                                )
                            )
                        )
                        context.dispatch(StreamInfoAction.UpdateButtonFollow(PriceTier.FREE))
                        // CloseLabel is published after the success message only on API 33 and
                        // above, and only when permissionManager.isEmpty() is false.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (!permissionManager.isEmpty()) {
                                context.publish(StreamInfoLabel.CloseLabel)
                            }
                        }
                        // dorsaVia is notified inside the success handling, before the button is
                        // re-enabled and the follow state is broadcast, so an exception it throws
                        // is caught by apiCall.
                        dorsaVia.onBlogFollowed(state.blog)
                        context.dispatch(StreamInfoAction.UpdateFollowEnabled(true))
                        streamEventBus.dispatch(StreamAction.FollowBlog(true))
                        // streamOffline comes from the snapshot read at the start of setFollow.
                        if (state.streamOffline) {
                            streamEventBus.dispatch(StreamAction.Back.INSTANCE)
                        }
                    }
                    response
                }
                // Failure re-enables the button and shows the mapped error. For example, a
                // SocketTimeoutException yields common_error_timeout.
                if (resultSubscribeResource is Result.Failure) {
                    context.dispatch(StreamInfoAction.UpdateFollowEnabled(true))
                    context.publish(StreamInfoLabel.ShowError(resultSubscribeResource.error))
                }
            }
        }
    }
}
