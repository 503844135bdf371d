/*
 * Watches auth events from the delegate's event bus and message events from the chat channel, and
 * dispatches a close-navigation action to the executor for each one.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import live.boosty.domain.stream.StreamEvent

internal class ExecuteActionChannelLambda(
    private val delegate: LoadMessagesDelegate,
    private val chatChannel: Flow<ChatChannelEvent>,
    private val executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatReducer.Message, ChatStore.Label>,
) {
    suspend operator fun invoke() {
        // The type filter drops every other kind of bus event.
        val authEvents = delegate.eventBus.events.filterIsInstance<StreamEvent.AuthEvent>()
        val chatMessages = chatChannel.filterIsInstance<ChatChannelEvent.ChatChannelMessage>()
        // Merges both event sources and forwards the same action for every event from either of them
        merge(
            authEvents, chatMessages
        ).collect {
            executor.dispatch(ChatStore.ChatAction.NavigateBase.NavigateClose)
        }
    }

}
