/*
 * Chains filtering and parsing: collecting this flow collects the given PrivateChatFilterFlow, so
 * only publications reach PrivateChatMessageMapCollector, which passes parsed chat messages to the
 * caller.
 */
package live.boosty.domain.stream.chat

import founder.service.api.catalog.dto.ResponseChatCentrifuge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Трансформировать Message
 * */
class PrivateChatMessageMapFlow(
    private val upstream: PrivateChatFilterFlow,
    private val delegate: LoadMessagesDelegate
) : Flow<ResponseChatCentrifuge.ResponseChatMessageDto> {

    override suspend fun collect(collector: FlowCollector<ResponseChatCentrifuge.ResponseChatMessageDto>) {
        upstream.collect(
            PrivateChatMessageMapCollector(delegate, collector)
        )
    }
}
