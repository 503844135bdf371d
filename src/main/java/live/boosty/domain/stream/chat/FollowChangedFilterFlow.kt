/*
 * Wraps an event flow so that collecting it yields only FollowChanged events; each collect call
 * subscribes to the upstream again through a fresh filtering collector.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class FollowChangedFilterFlow(private val upstream: Flow<StreamEvent>) : Flow<StreamEvent.FollowChanged> {
    override suspend fun collect(collector: FlowCollector<StreamEvent.FollowChanged>) {
        upstream.collect(FollowChangedFilterCollector(collector))
    }
}
