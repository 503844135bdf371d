/*
 * Forwards to the wrapped collector only values that are StreamEvent.AuthEvent instances, dropping
 * every other value.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class AuthEventFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is StreamEvent.AuthEvent) {
            downstream.emit(value)
        }
    }
}
