/*
 * Handles stream info store actions. On SubscribeEvents it starts two long-running collectors in
 * the store's scope: one sends stream bus state to SubscribeEventsDelegate, and the other sends
 * chat events with the channel URL to ChannelUrlEventCollector. dispatchStreamState uses the
 * current blog args to pick which load action to forward. executeAction is the ActionHandler entry
 * point and only delegates to handleAction.
 */
package app.streaminfo.delegate

import app.cast2.CastController
import app.centrifuge.stream.ChatState
import app.stream.state.StreamActionProcessor
import kotlinx.coroutines.launch
import live.sollevel.models.presentation.args.blog.isRecordOrMomentArgs
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class StreamInfoEffects(
    private val streamEventBus: StreamActionProcessor,
    private val centrifugeFlow: ChatState,
    val streamPlayerManagerRepository: CastController,
) : ActionHandler {

    /**
     * Forwards ReloadVideoInfo when the current state's blog args are a record or moment, and
     * LoadInfo otherwise. Both actions carry streamId.
     */
    fun dispatchStreamState(
        store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        streamId: String
    ) {
        if (store.store.state.blogArgs.isRecordOrMomentArgs) {
            store.forward(StreamInfoStore.StreamInfoAction.ReloadVideoInfo(streamId))
        } else {
            store.forward(StreamInfoStore.StreamInfoAction.LoadInfo(streamId))
        }
    }

    suspend fun collectStreamInfo(
        streamInfoStoreContext: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        streamId: String
    ) {
        // Suspends while the bus state flow is collected, passing this instance together with the
        // context and streamId.
        streamEventBus.state.collect(SubscribeEventsDelegate(this, streamInfoStoreContext, streamId))
    }

    suspend fun collectVideoInfo(
        streamInfoStoreContext: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        channelUrl: String
    ) {
        centrifugeFlow.events.collect(ChannelUrlEventCollector<Any>(streamInfoStoreContext, channelUrl))
    }

    override suspend fun executeAction(
        context: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        action: StreamInfoStore.StreamInfoAction
    ) {
        handleAction(context, action)
    }

    suspend fun handleAction(
        streamInfoStoreContext: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        action: Any
    ) {
        // Only SubscribeEvents is acted on, and every other action falls into the empty branch.
        when (action) {
            is StreamInfoStore.StreamInfoAction.SubscribeEvents -> {
                // Each collect suspends until its flow ends, so launching them separately lets
                // both run at once instead of the second waiting on the first. Both receive
                // action.blogUrl.
                streamInfoStoreContext.scope.launch {
                    collectStreamInfo(streamInfoStoreContext, action.blogUrl)
                }
                streamInfoStoreContext.scope.launch {
                    collectVideoInfo(streamInfoStoreContext, action.blogUrl)
                }
            }
            else -> {}
        }
    }
}
