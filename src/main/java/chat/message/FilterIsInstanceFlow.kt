/*
 * Narrows an untyped upstream flow to ChatEvent.NewMessageEvent values, collecting the upstream
 * once per collect call through a filtering collector.
 */
package chat.message

import app.centrifuge.stream.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    class FilterIsInstanceCollector<T>(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any other value is dropped without error or signal.
            if (value is ChatEvent.NewMessageEvent) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterIsInstanceCollector<Any>(collector))
    }
}
