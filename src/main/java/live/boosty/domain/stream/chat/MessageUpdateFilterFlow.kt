/*
 * Exposes an untyped flow as a flow of message-update events by collecting upstream through
 * MessageUpdateFilterCollector, which discards everything else.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class MessageUpdateFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<StreamEvent.MessageUpdateEvent> {
    override suspend fun collect(collector: FlowCollector<StreamEvent.MessageUpdateEvent>) {
        upstream.collect(MessageUpdateFilterCollector(collector))
    }
}
