/*
 * Feeds each user-channel message from a flow into the chat. Every value is first broadcast on the
 * stream event bus, then handed with the fixed blog to the live message handler, which works
 * through the store executor.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.ResponseUserChannelMessageDto
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.stream.StreamEvent

class UserChannelMessagesCollector(
    private val delegate: LoadMessagesDelegate,
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatStoreMessages.Message, ChatStore.Effect>,
    private val blog: Blog,
) : FlowCollector<ResponseUserChannelMessageDto> {

    override suspend fun emit(value: ResponseUserChannelMessageDto) {
        // It is sent before handling, so bus listeners get the message even if handle later fails.
        delegate.streamEventBus.send(StreamEvent.UserChannelMessageReceived(value))
        delegate.liveMessageHandler.handle(executor, value, blog)
    }
}
