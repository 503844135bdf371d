/*
 * Turns view events from the stream screen into store actions, UI commands and calls to outside
 * services. Each call reads the store state once and picks a branch by the event's type. A branch
 * can dispatch a StoreAction to change state, publish a StoreCommand for the UI, or feed another
 * event back in through sendIntent. Other branches call the channel status API, the blog blocker,
 * the cast controller, the session manager or the shared stream event bus. Event types with no
 * branch are ignored.
 */
package live.vkplay.stream.domain.stream.store

import app.analytics.EventTracker
import com.dravotra.core.strings.ResourceString
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor as StreamEventBus
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.args.blog.ArgsCommon.BlogArgs.BlogArgsByPortal
import live.vkplay.models.presentation.args.blog.ArgsCommon.BlogArgs.BlogArgsDefault
import live.sollevel.stream.domain.stream.store.StreamStore.State
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand.CloseStream as CloseStreamCommand
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand.GoToTheChannel as GoToChannelCommand
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand.ShowError as ShowErrorCommand
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand.ShowSuccess as ShowSuccessCommand
import live.sollevel.stream.domain.stream.store.StreamStore.StoreCommand.UiEffect
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent.ControlEvent
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent.HideChatEvent
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent.PublishEventInfo as PublishEventInfoEvent
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent.RetryPortalLoadEvent
import live.sollevel.stream.domain.stream.store.StreamStore.ViewEvent.ShowChatEvent
import live.sollevel.stream.domain.stream.store.StreamStoreFactory.StoreAction
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import app.cast2.CastController
import errors.errorResource
import result.Result
import blocker.BlogBlocker as DorsaVia
import app.auth.SessionManager
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Holds only the injected collaborators and no mutable state, so every result depends on the
 * context passed to each call.
 */
internal class StreamButtonsIntentDelegate(
    private val streamSource: ChannelStatusApi,
    private val dorsaVia: DorsaVia,
    private val streamPlayerManagerRepository: CastController,
    private val userManager: SessionManager,
    private val streamEventBus: StreamEventBus,
) : live.sollevel.stream.domain.stream.store.StreamEffectHandler {

    /**
     * Entry point from StreamEffectHandler; it only forwards to the overload below with the
     * arguments in the other order.
     */
    override suspend fun executeIntent(
        context: StoreContext<in ViewEvent, *, State, StoreAction, StoreCommand>,
        action: ViewEvent
    ) {
        executeIntent(action, context)
    }

    suspend fun executeIntent(
        intent: ViewEvent,
        context: StoreContext<in ViewEvent, *, State, StoreAction, StoreCommand>,
    ) {
        with(context) {
            // Most branches use this one snapshot, so values they read stay fixed even after they
            // dispatch or publish. The hide-channel alert branch is the exception and reads the
            // state again.
            val state = getState()
            when (intent) {
                is ViewEvent.GoToChannelClickEvent -> {
                    // Only default blog args carry a URL to open; other args, such as portal args,
                    // make this a no-op.
                    when (val blogArgs = state.blogArgs) {
                        is BlogArgsDefault -> publish(GoToChannelCommand(blogArgs.blogUrl))
                        else -> Unit
                    }
                }
                is ViewEvent.FullScreenErrorClearEvent -> {
                    // Dispatching a null error clears the full-screen error.
                    dispatch(StoreAction.ErrorLoading(null))
                }
                is ViewEvent.RetryClickEvent -> {
                    // A portal-based screen whose portal blog URL never resolved retries the
                    // portal lookup. Every other case re-publishes the stream Retry action
                    // instead.
                    if (state.blogArgs is BlogArgsByPortal && state.portalBlogUrl == null) {
                        sendIntent(RetryPortalLoadEvent)
                    } else {
                        sendIntent(PublishEventInfoEvent(StreamAction.Retry.INSTANCE))
                    }
                    // Clears the error after either retry path has been sent.
                    dispatch(StoreAction.ErrorLoading(null))
                }
                is ControlEvent.ChangeChromecastPlayback -> {
                    // Nothing happens when the controller has no progress listener.
                    streamPlayerManagerRepository.getProgressListener()?.invoke()
                }
                is ControlEvent.ChangeInternalPipEnabled -> {
                    // The event's payload is not read; the call always passes enabled = false.
                    streamPlayerManagerRepository.seekTo(enabled = false)
                }
                is ControlEvent.SendReport -> {
                    // The success message is published before the null checks, so it shows even
                    // when the user id or blog is missing.
                    publish(ShowSuccessCommand(ResourceString.Raw(intent.description)))
                    val userId = state.userId ?: return
                    val blog = state.blog ?: return
                    // The subscription is keyed by blog URL. An offline stream subscribes and a
                    // live one unsubscribes.
                    when (state.isStreamOffline) {
                        true -> streamSource.subscribe(blog.blogUrl)
                        false -> streamSource.unsubscribe(blog.blogUrl)
                    }
                }
                is ControlEvent.TrackReport -> {
                    // A live stream is tracked as "Stream_page" and an offline one as
                    // "Streamer_page".
                    val exclusionType = if (!state.isStreamOffline) {
                        "Stream_page"
                    } else {
                        "Streamer_page"
                    }
                    // Sends the tracker event with click/report as its first two fields, then the
                    // page label, the report text, and "yes" or "no" from intent.reported. The
                    // last five fields are left null.
                    EventTracker.trackEvent(
                        EventTracker.Event(
                            "click",
                            "report",
                            exclusionType,
                            intent.text,
                            if (intent.reported) "yes" else "no", null, null, null, null, null,
                        ),
                        "vkpl-myTracker",
                    )
                }
                is ControlEvent.BlockStream -> {
                    // Without a loaded blog there is nothing to block, and no message is shown.
                    val blog = state.blog ?: return
                    // Network failures are turned into user-facing error messages
                    val result = try {
                        val blockResult = dorsaVia.block(blog)
                        // On success the message is published before the close command, so it is
                        // queued ahead of the stream closing.
                        if (blockResult is Result.Success) {
                            publish(ShowSuccessCommand(intent.successDescription))
                            publish(CloseStreamCommand)
                        }
                        // Keeps the success value and replaces any blocker failure with the
                        // generic unknown-error resource.
                        when (blockResult) {
                            is Result.Success -> Result.Success(blockResult.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (e: ApiException) {
                        // Only API exceptions are logged; timeouts and other I/O errors are turned
                        // into failures silently.
                        ErrorLogger.log(e)
                        Result.Failure(errorResource(R.string.common_error_unknown, Result))
                    } catch (e: SocketTimeoutException) {
                        Result.Failure(errorResource(R.string.common_error_timeout, Result))
                    } catch (e: IOException) {
                        Result.Failure(errorResource(R.string.common_error_network_connection, Result))
                    }
                    // Every failure path ends here, whether it comes from the blocker result or a
                    // caught exception, and shows intent.errorDescription.
                    if (result is Result.Failure) {
                        publish(ShowErrorCommand(intent.errorDescription))
                    }
                }
                is ControlEvent.UnblockStream -> {
                    val blog = state.blog ?: return
                    // Unlike blocking, the error shown here comes from the unblock result itself.
                    when (val result = dorsaVia.unblock(blog)) {
                        is Result.Failure -> publish(ShowErrorCommand(result.error))
                        is Result.Success -> {
                            // The unblock is broadcast on the stream event bus only when
                            // fetchUser(false) returns a user. The success message is shown either
                            // way.
                            if (userManager.fetchUser(false) != null) {
                                streamEventBus.dispatch(StreamAction.ChannelUnblocked.INSTANCE)
                            }
                            publish(ShowSuccessCommand(ResourceString.Raw(intent.text)))
                        }
                    }
                }
                ShowChatEvent -> {
                    // Chat visibility lives in store state, so showing and hiding chat are plain
                    // dispatches.
                    dispatch(StoreAction.ChangeChatVisibility(true))
                }
                HideChatEvent -> {
                    dispatch(StoreAction.ChangeChatVisibility(false))
                }
                is ControlEvent.OpenHideChannelAlertEvent -> {
                    // Reads fresh state rather than the snapshot. No alert opens when no blog is
                    // loaded.
                    getState().blog?.let { blog ->
                        publish(
                            UiEffect.OpenHideChannelAlert(
                                hideChannelAlertDialogType = HideChannelAlertDialogType(
                                    blogUrl = blog.blogUrl,
                                    displayName = blog.owner.name,
                                    negativeKey = "block_channel_negative_result_key_alert_dialog",
                                    positiveKey = "block_channel_positive_result_key_alert_dialog",
                                ),
                            ),
                        )
                    }
                }
                ControlEvent.OpenStudioBottomSheet -> {
                    // Needs a loaded blog. recordId is null when the state has no record.
                    state.blog?.let { blog ->
                        publish(
                            UiEffect.OpenStudioBottomSheet(
                                blogUrl = blog.blogUrl,
                                isOwner = blog.isOwner,
                                recordId = state.record?.serverId
                            ),
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
