/*
 * Narrows a stream of StreamEvent values to FollowChanged events, forwarding each match downstream
 * and silently dropping every other event.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class FollowChangedFilterCollector(private val downstream: FlowCollector<StreamEvent.FollowChanged>) :
    FlowCollector<StreamEvent> {
    override suspend fun emit(value: StreamEvent) {
        (value as? StreamEvent.FollowChanged ?: return).let {
            downstream.emit(it)
        }
    }
}
