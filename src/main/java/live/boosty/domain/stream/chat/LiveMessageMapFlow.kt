/*
 * Each collect call wraps the caller's collector in LiveMessageMapCollector and starts a new
 * collection of the upstream, so the caller receives mapped chat DTOs.
 */
package live.boosty.domain.stream.chat

import founder.service.api.catalog.dto.ResponseChatCentrifuge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Трансформировать
 * */
class LiveMessageMapFlow(
    private val upstream: Flow<Any?>,
    private val delegate: LoadMessagesDelegate
) : Flow<ResponseChatCentrifuge> {

    override suspend fun collect(collector: FlowCollector<ResponseChatCentrifuge>) {
        upstream.collect(
            LiveMessageMapCollector(delegate, collector)
        )
    }
}
