/*
 * Feeds each CentrifugeEvent to the delegate's live handler, first as a general event with the
 * store and count, then as a possible pinned-message event.
 */
package chat.message

import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.data.centrifuge.CentrifugeEvent
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class LiveMessageCollector(
    private val delegate: ObserveMessagesDelegate,
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>, private val count: Int
) : FlowCollector<CentrifugeEvent> {

    override suspend fun emit(value: CentrifugeEvent) {
        // These are sequential suspend calls, so pinned handling starts only after this one
        // returns.
        delegate.liveHandler.handleEvent(value, store, count)
        delegate.liveHandler.handlePinnedMessageEvent(value, store)
    }
}
