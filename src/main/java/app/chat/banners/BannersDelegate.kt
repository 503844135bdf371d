/*
 * Loads and updates chat banners for a chat store. A load action starts the pinned message and
 * streamer prediction requests at the same time in the store's scope, and dispatches the pair of
 * results as one banners update. API, timeout and network exceptions become error effects. Banner
 * events hide the banners through the stream action processor, clear an ended prediction, or show
 * the banners indicator for a fixed time. The only mutable state is the pending indicator-hide
 * job.
 */
package app.chat.banners

import com.dravotra.core.strings.ResourceString
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.vkplay.chat.domain.chat.ChatStore
import network.ApiException
import api.pinnedmessage.PinnedMessageApi
import api.pinnedmessage.getShortPinnedMessage
import app.api.getStreamerPrediction
import app.api.PredictionApi
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import java.io.IOException
import java.net.SocketTimeoutException

internal class BannersDelegate(
    private val pinnedMessageApi: PinnedMessageApi,
    private val predictionApi: PredictionApi,
    private val streamEventBus: StreamActionProcessor,
) : ChatEventEffect, ChatStoreEffect {

    /**
     * Pending timer that hides the banners indicator. It is null until the first show request and
     * is replaced on each later request.
     */
    private var bannersJob: Job? = null

    override suspend fun executeAction(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        action: ChatStore.Action,
    ) = handleEvent(context, action)

    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = handleCommand(context, intent)

    suspend fun handleEvent(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        event: ChatStore.Action,
    ) = with(context) {
        when (event) {
            is ChatStore.Action.LoadAction.Load -> {
                // The hasChatPinnedMessage flag decides whether the pinned message is kept in the
                // update, and blogUrl is the display URL for both requests.
                loadPinnedMessage(context, event.blogUrl, event.hasChatPinnedMessage)
            }

            else -> Unit
        }
    }

    suspend fun handleCommand(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        command: ChatStore.Event,
    ) = with(context) {
        when (command) {
            is ChatStore.Event.BannerEvent.Hide -> {
                streamEventBus.dispatch(StreamAction.BannersHide(true, true))
            }

            is ChatStore.Event.BannerEvent.HideOnPrediction -> {
                // A prediction in the "ended" state is cleared from the chat instead of hiding the
                // banners. A null prediction or any other state takes the hide path, so Hide and
                // HideOnPrediction then behave the same.
                val prediction = state.predictionState.prediction
                if (prediction?.state == "ended") {
                    dispatch(ChatAction.PredictionAction.ClearPrediction.instance)
                } else {
                    streamEventBus.dispatch(StreamAction.BannersHide(true, true))
                }
            }

            is ChatStore.Event.BannerEvent.ShowBannersIndicator -> {
                startBannersIndicatorTimer(context)
            }

            else -> Unit
        }
    }

    private suspend fun loadPinnedMessage(
        context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        channelDisplayUrl: String,
        showPinned: Boolean,
    ) {
        try {
            // Each producer sends one value and then closes, so its flow emits a single item;
            // capacity 1 lets the send finish without waiting for the collector.
            val pinnedMessageFlow = context.scope.produce(capacity = 1) {
                // The pinned message request runs even when showPinned is false; in that case its
                // result is replaced by null.
                send(
                    pinnedMessageApi.getShortPinnedMessage(
                        displayUrl = channelDisplayUrl,
                    ).takeIf { showPinned },
                )
            }.receiveAsFlow()

            // zip below waits for both single values, so the banners update is dispatched at most
            // once per load, after the slower request finishes.
            val predictionFlow = context.scope.produce(capacity = 1) {
                send(
                    predictionApi.getStreamerPrediction(
                        displayUrl = channelDisplayUrl,
                    ),
                )
            }.receiveAsFlow()

            // Both requests run in parallel; their results are handled together
            pinnedMessageFlow
                .zip(predictionFlow) { pinnedMessage, prediction -> pinnedMessage to prediction }
                .collect { (pinnedMessage, prediction) ->
                    context.dispatch(ChatAction.BannersAction.UpdateBanners(BannersDto(prediction, pinnedMessage)))
                }
        } catch (e: ApiException) {
            context.emit(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so its clause must come before
            // the IOException one, or timeouts would get the connection error message.
            context.emit(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_timeout)))
        } catch (e: IOException) {
            context.emit(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_network_connection)))
        }
    }

    // Shows the banners indicator and hides it again after a delay; a new call restarts the delay
    private suspend fun startBannersIndicatorTimer(context: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>) {
        // Example: show requests at 0 s and 2 s keep the indicator visible until 5 s. The second
        // call cancels the first timer before it fires and starts a fresh 3000 ms one.
        context.dispatch(ChatAction.BannersAction.ChangeBannersIndicatorVisibility(true))
        val activeJob = bannersJob
        if (activeJob != null && activeJob.isActive) {
            activeJob.cancel()
        }

        bannersJob = context.scope.launch {
            delay(BANNER_INDICATOR_DELAY_MS)
            // Skips the hide if this timer was cancelled after its delay returned.
            if (isActive) context.dispatch(ChatAction.BannersAction.ChangeBannersIndicatorVisibility(false))
        }
    }

    companion object {
        private const val BANNER_INDICATOR_DELAY_MS = 3000L
    }
}
