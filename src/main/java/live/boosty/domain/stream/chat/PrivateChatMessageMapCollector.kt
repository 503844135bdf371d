/*
 * Parses each publication's data with the chat message adapter. Only results that are
 * ResponseChatMessageDto are emitted; payloads that throw while parsing or that produce another
 * type are dropped.
 */
package live.boosty.domain.stream.chat

import founder.service.api.catalog.dto.ResponseChatCentrifuge
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор трансформирования в сообщения
 * */
class PrivateChatMessageMapCollector<T>(
    private val delegate: LoadMessagesDelegate,
    private val downstream: FlowCollector<ResponseChatCentrifuge.ResponseChatMessageDto>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This unchecked cast depends on PrivateChatFilterFlow upstream, since any non-publication
        // value would throw here.
        value as ChatChannelEvent.Publication
        // Map Message
        val message = try {
            delegate.chatMessageAdapter.fromJson(value.data) as? ResponseChatCentrifuge.ResponseChatMessageDto
        } catch (_: Throwable) {
            null
        }

        val mes = message
        mes?.let { downstream.emit(it) }
    }
}
