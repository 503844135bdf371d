/*
 * Wraps a collector so only message-update events reach it; every other value, null included, is
 * dropped without emitting.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class MessageUpdateFilterCollector(
    private val downstream: FlowCollector<StreamEvent.MessageUpdateEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is StreamEvent.MessageUpdateEvent) {
            downstream.emit(value)
        }
    }
}
