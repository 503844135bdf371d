/*
 * Narrows an untyped upstream flow to its ChatEvent.NewMessageEvent items; each collect call
 * starts one collection of upstream through a wrapping collector.
 */
package chat.message

import app.centrifuge.stream.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<ChatEvent.NewMessageEvent> {

    override suspend fun collect(collector: FlowCollector<ChatEvent.NewMessageEvent>) {
        upstream.collect(InstanceFilterCollector(collector))
    }

    private class InstanceFilterCollector(
        private val downstream: FlowCollector<ChatEvent.NewMessageEvent>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Other values, including null, are dropped without error.
            if (value is ChatEvent.NewMessageEvent) downstream.emit(value)
        }
    }
}
