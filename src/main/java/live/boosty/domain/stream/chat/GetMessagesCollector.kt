/*
 * Receives each list of chat message DTOs from a flow and maps every element with
 * ChatMessageMapper, using the delegate's message settings and the current flag value. It then
 * dispatches the whole mapped list as one MessagesLoaded action through the executor.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.data.stream.chat.ChatMessageDto
import live.boosty.data.stream.chat.ChatMessageMapper

class GetMessagesCollector(
    private val delegate: LoadMessagesDelegate,
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatStoreAction, ChatStore.Effect>,
    private val userId: String?,
) : FlowCollector<List<ChatMessageDto>> {
    override suspend fun emit(value: List<ChatMessageDto>) {
        // The flag is read once per emitted list, so every message in a batch is mapped with the
        // same value.
        val enabled = delegate.flagSource.isEnabled()
        executor.execute(
            ChatStoreAction.MessagesLoaded(
                value.map {
                    ChatMessageMapper.map(
                        dto = it,
                        _settings = delegate.messageSettings,
                        blogId = userId,
                        enabledFlag = enabled,
                        patchBan = false,
                    )
                },
            ),
        )
    }
}
