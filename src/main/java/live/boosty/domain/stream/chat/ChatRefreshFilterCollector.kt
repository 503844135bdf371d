/*
 * Passes on only values equal to StreamEvent.ChatRefreshRequest, matched by equality rather than
 * by type, and drops every other value.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class ChatRefreshFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == StreamEvent.ChatRefreshRequest) {
            downstream.emit(value)
        }
    }
}
