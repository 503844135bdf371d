/*
 * Each collect call wraps the caller's collector in UserChannelFilterCollector and starts a new
 * collection of the upstream, so only publications get through.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Фильтровать сообщения с Publication
 * */
class UserChannelFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            UserChannelFilterCollector(collector)
        )
    }
}
