/*
 * Emits a single StreamEvent.ChatRefreshRequest into whatever collector it is invoked with, then
 * returns.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.StreamEvent

class ChatRefreshRequestEmitter() {
    suspend operator fun invoke(collector: FlowCollector<StreamEvent>) {
        collector.emit(StreamEvent.ChatRefreshRequest)
    }
}
