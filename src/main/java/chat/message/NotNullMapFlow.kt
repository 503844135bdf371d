/*
 * Turns new-message events into ResponseUserChannelMessageDto values by parsing each event's data
 * with the adapter held by the LoadMessagesDelegate. Collecting this flow collects the upstream
 * through a wrapping collector that forwards only parsed results.
 */
package chat.message

import app.centrifuge.stream.ChatEvent
import com.dravotra.core.auth.ResponseUserChannelMessageDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullMapFlow(
    private val upstream: InstanceFilterFlow,
    private val converter: LoadMessagesDelegate,
) : Flow<ResponseUserChannelMessageDto> {

    override suspend fun collect(collector: FlowCollector<ResponseUserChannelMessageDto>) {
        upstream.collect(NotNullMapCollector(collector, converter))
    }

    private class NotNullMapCollector(
        private val downstream: FlowCollector<ResponseUserChannelMessageDto>,
        private val converter: LoadMessagesDelegate,
    ) : FlowCollector<ChatEvent.NewMessageEvent> {

        override suspend fun emit(value: ChatEvent.NewMessageEvent) {
            // Messages that fail to parse are skipped
            val dto = runCatching {
                // A null parse result throws at !! and another type fails the cast; runCatching
                // turns these, and adapter exceptions, into null.
                converter.userChannelMessagesAdapter.fromJson(value.data)!! as ResponseUserChannelMessageDto
            }.getOrNull()
            if (dto != null) downstream.emit(dto)
        }
    }
}
