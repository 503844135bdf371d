/*
 * Ends the message pipeline: each ResponseUserChannelMessageDto is published on the delegate's
 * chat event bus and then passed to its live user message handler, together with the store context
 * and blog fixed at construction.
 */
package chat.message

import app.events2.ChannelEvent
import com.dravotra.core.auth.ResponseUserChannelMessageDto
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.domain.dashboard.Blog
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class UserChannelMessageCollector(
    private val delegate: LoadMessagesDelegate,
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    private val blog: Blog,
): FlowCollector<ResponseUserChannelMessageDto> {

    /**
     * Flow collection delegates here, and emitMessage can also be called directly for a single
     * message.
     */
    override suspend fun emit(value: ResponseUserChannelMessageDto) {
        emitMessage(value)
    }

    suspend fun emitMessage(userChannelMessage: ResponseUserChannelMessageDto) {
        with(delegate) {
            chatEventBus.emit(ChannelEvent.HandleUserChannelMessage(userChannelMessage))
            // Runs only after the bus emit call has returned.
            liveUserMessageHandler.handleUserChannelMessage(store, userChannelMessage, blog)
        }
    }
}
