/*
 * Wraps an event flow so that collecting it yields only AccessChanged events; each collect call
 * subscribes to the upstream again through a fresh filtering collector.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class AccessChangedFilterFlow(private val upstream: Flow<StreamEvent>) : Flow<StreamEvent.AccessChanged> {
    override suspend fun collect(collector: FlowCollector<StreamEvent.AccessChanged>) {
        upstream.collect(AccessChangedFilterCollector(collector))
    }
}
