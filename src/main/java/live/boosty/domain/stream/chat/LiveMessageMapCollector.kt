/*
 * Turns each upstream publication into a chat DTO for the downstream collector. The payload is
 * first parsed as a chat message. If that gives nothing or has the reaction type, it is parsed
 * again as a fixed message, and whichever result applies is emitted. When both parses give null,
 * nothing is emitted.
 */
package live.boosty.domain.stream.chat

import founder.service.api.catalog.dto.ResponseChatCentrifuge
import founder.service.api.catalog.dto.ResponseChatCentrifuge.ResponseFixedMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор трансформирования в сообщения
 * */
class LiveMessageMapCollector<T>(
    private val delegate: LoadMessagesDelegate,
    private val downstream: FlowCollector<ResponseChatCentrifuge>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This unchecked cast throws for any value that is not a Publication, so upstream must
        // already be filtered.
        value as ChatChannelEvent.Publication
        // Map Message
        val message = runCatching {
            // Both a parse exception and a result of another DTO type become null here.
            delegate.chatMessageAdapter.fromJson(value.data) as? ResponseChatCentrifuge.ResponseChatMessageDto
        }.getOrNull()

        // Map Info
        val info = if (message == null || message.type == ResponseFixedMessage.Type.REACTION.key) {
            runCatching {
                delegate.fixedMessageAdapter.fromJson(value.data) as? ResponseFixedMessage
            }.getOrNull()
        } else {
            null
        }

        // Reactions are emitted only as fixed messages
        val mes = if (message == null || message.type == ResponseFixedMessage.Type.REACTION.key) info else message

        mes?.let { downstream.emit(it) }
    }
}
