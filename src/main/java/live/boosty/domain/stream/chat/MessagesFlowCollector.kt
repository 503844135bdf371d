/*
 * Turns each batch of cached message DTOs into chat messages and reports them to the store
 * executor as a MessagesLoaded action.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.data.stream.chat.ChatMessageDto
import live.boosty.data.stream.chat.ChatMessageMapper

class MessagesFlowCollector(
    private val delegate: LoadMessagesDelegate,
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    private val userId: String
) : FlowCollector<List<ChatMessageDto>> {
    override suspend fun emit(value: List<ChatMessageDto>) {
        // The flag is read once per emitted batch, before mapping.
        val flag = delegate.flagSource.await()
        // Every message in the batch is mapped with the same flag; results with empty data are
        // dropped, so 5 DTOs with 2 empty results give a MessagesLoaded of 3.
        val messages = value.map { msg ->
            ChatMessageMapper.map(
                msg,
                delegate.mapperConfig,
                userId,
                flag,
                true,
            )
        }.filter { it.data.isNotEmpty() }

        // Sent even when the filtered list is empty.
        executor.e(ChatEffect.ChatStoreAction.MessagesLoaded(messages))
    }
}
