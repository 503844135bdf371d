package live.vkplay.stream.domain.stream.store

import app.analytics.EventTracker
import com.dravotra.core.strings.ResourceString
import app.stream.state.StreamAction
import events.StreamEventBus
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.args.blog.ArgsCommon.BlogArgs.BlogArgsByPortal
import live.vkplay.models.presentation.args.blog.ArgsCommon.BlogArgs.BlogArgsDefault
import live.vkplay.stream.domain.stream.store.StreamStore.State
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand.CloseStreamCommand
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand.GoToChannelCommand
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand.ShowErrorCommand
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand.ShowSuccessCommand
import live.vkplay.stream.domain.stream.store.StreamStore.StoreCommand.UiEffect
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent.ControlEvent
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent.HideChatEvent
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent.PublishEventInfoEvent
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent.RetryPortalLoadEvent
import live.vkplay.stream.domain.stream.store.StreamStore.ViewEvent.ShowChatEvent
import live.vkplay.stream.domain.stream.store.StreamStoreFactory.StoreAction
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import app.cast2.CastController
import resources.errorResource
import result.Result
import ru.DorsaVia
import app.auth.SessionManager
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Handles button and control view events on the stream screen, turning them into store actions,
 * published commands and bus events.
 */
internal class StreamButtonsIntentDelegate(
    private val streamSource: ChannelStatusApi,
    private val dorsaVia: DorsaVia,
    private val streamPlayerManagerRepository: CastController,
    private val userManager: SessionManager,
    private val streamEventBus: StreamEventBus,
) : StoreActionHandler<ViewEvent> {

    override suspend fun execute(
        context: StoreContext<ViewEvent, *, State, StoreAction, StoreCommand>,
        action: ViewEvent
    ) {
        executeIntent(action, context)
    }

    suspend fun executeIntent(
        intent: ViewEvent,
        context: StoreContext<ViewEvent, *, State, StoreAction, StoreCommand>,
    ) {
        with(context) {
            // The state is read once, so the branches below, including those after suspending
            // calls, work on this snapshot.
            val state = getState()
            when (intent) {
                is ViewEvent.GoToChannelClickEvent -> {
                    // Only default blog args carry a URL to open; portal args make this click a
                    // no-op.
                    when (val blogArgs = state.blogArgs) {
                        is BlogArgsDefault -> publish(GoToChannelCommand(blogArgs.blogUrl))
                        else -> Unit
                    }
                }
                is ViewEvent.HideErrorEvent -> {
                    dispatch(StoreAction.ErrorLoading(null))
                }
                is ViewEvent.RetryClickEvent -> {
                    // A retry for portal-based args whose blog URL never resolved reloads the
                    // portal instead of re-sending the stream retry.
                    if (state.blogArgs is BlogArgsByPortal && state.portalBlogUrl == null) {
                        forward(RetryPortalLoadEvent)
                    } else {
                        forward(PublishEventInfoEvent(StreamAction.Retry))
                    }
                    // The loading error is cleared in both retry paths, after the retry has been
                    // forwarded.
                    dispatch(StoreAction.ErrorLoading(null))
                }
                is ControlEvent.ChangeChromecastPlaybackEvent -> {
                    // With no progress listener set, nothing happens.
                    streamPlayerManagerRepository.progressListener?.invoke()
                }
                is ControlEvent.ChangeInternalPipEnabledEvent -> {
                    streamPlayerManagerRepository.seekTo(isEnabled = false)
                }
                is ControlEvent.SendReportEvent -> {
                    publish(ShowSuccessCommand(ResourceString.Raw(intent.description)))
                    // The success message is published before these checks, so it appears even
                    // when userId or blog is null and no subscribe or unsubscribe call follows.
                    val userId = state.userId ?: return
                    val blog = state.blog ?: return
                    // An offline stream subscribes to the blog; a live one unsubscribes.
                    when (state.isStreamOffline) {
                        true -> streamSource.subscribe(blog.blogUrl)
                        false -> streamSource.unsubscribe(blog.blogUrl)
                    }
                }
                is ControlEvent.TrackReportEvent -> {
                    // The page type follows the offline flag, e.g. a live stream is reported as
                    // "Stream_page".
                    val exclusionType = if (!state.isStreamOffline) {
                        "Stream_page"
                    } else {
                        "Streamer_page"
                    }
                    EventTracker.trackEvent(
                        EventTracker.Event(
                            name = "click",
                            uiType = "report",
                            pageType = exclusionType,
                            uiTitle = intent.text,
                            uiDetails = if (intent.reported) "yes" else "no",
                        ),
                        "vkpl-myTracker",
                    )
                }
                is ControlEvent.BlockStreamEvent -> {
                    val blog = state.blog ?: return
                    // Network failures are turned into user-facing error messages
                    val result = try {
                        val blockResult = dorsaVia.block(blog)
                        // Success and stream closing are published only on Result.Success, before
                        // the result is mapped, so a later failure cannot suppress them.
                        if (blockResult is Result.Success) {
                            publish(ShowSuccessCommand(intent.successDescription))
                            publish(CloseStreamCommand)
                        }
                        when (blockResult) {
                            is Result.Success -> Result.Success(blockResult.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (e: ApiException) {
                        ErrorLogger.log(e)
                        Result.Failure(errorResource(R.string.common_error_unknown, Result))
                    } catch (e: SocketTimeoutException) {
                        Result.Failure(errorResource(R.string.common_error_timeout, Result))
                    } catch (e: IOException) {
                        Result.Failure(errorResource(R.string.common_error_network_connection, Result))
                    }
                    // Whatever the cause, the user sees the intent's errorDescription; the mapped
                    // resource above is not shown here.
                    if (result is Result.Failure) {
                        publish(ShowErrorCommand(intent.errorDescription))
                    }
                }
                is ControlEvent.UnblockStreamEvent -> {
                    val blog = state.blog ?: return
                    // Unlike blocking, unblock is not wrapped in try/catch, so its exceptions
                    // leave executeIntent uncaught.
                    when (val result = dorsaVia.unblock(blog)) {
                        is Result.Failure -> publish(ShowErrorCommand(result.error))
                        is Result.Success -> {
                            // ChannelUnblocked goes on the bus only when getUser returns a user;
                            // the success message is shown either way.
                            if (userManager.getUser(false) != null) {
                                streamEventBus.send(StreamAction.ChannelUnblocked)
                            }
                            publish(ShowSuccessCommand(ResourceString.Raw(intent.text)))
                        }
                    }
                }
                ShowChatEvent -> {
                    dispatch(StoreAction.ChangeChatVisibility(isChatVisible = true))
                }
                HideChatEvent -> {
                    dispatch(StoreAction.ChangeChatVisibility(isChatVisible = false))
                }
                is ControlEvent.OpenHideChannelAlertEvent -> {
                    // With no blog loaded, no dialog opens; the result keys must match whatever
                    // listens for the dialog's answer.
                    getState().blog?.let { blog ->
                        publish(
                            UiEffect.OpenHideChannelAlertEffect(
                                hideChannelAlertDialogType = HideChannelAlertDialogType(
                                    blogUrl = blog.blogUrl,
                                    blogName = blog.owner.name,
                                    negativeResultKey = "block_channel_negative_result_key_alert_dialog",
                                    positiveResultKey = "block_channel_positive_result_key_alert_dialog",
                                ),
                            ),
                        )
                    }
                }
                ControlEvent.OpenStudioBottomSheetEvent -> {
                    // recordId is null when no record is loaded.
                    state.blog?.let { blog ->
                        publish(
                            UiEffect.OpenStudioBottomSheetEffect(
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
