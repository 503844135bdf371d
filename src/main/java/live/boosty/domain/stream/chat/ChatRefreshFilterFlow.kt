/*
 * Wraps an upstream flow so that collecting it yields only ChatRefreshRequest events; each collect
 * re-collects upstream through a ChatRefreshFilterCollector.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class ChatRefreshFilterFlow(
    private val upstream: Flow<StreamEvent>,
) : Flow<StreamEvent> {
    override suspend fun collect(collector: FlowCollector<StreamEvent>) {
        upstream.collect(
            ChatRefreshFilterCollector(collector)
        )
    }
}
