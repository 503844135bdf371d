/*
 * Narrows an untyped flow to live messages: each collect subscribes to upstream through
 * ObserveLiveMessagesFilterOneCollector, which drops every other value.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveLiveMessagesFilterOne(
	upstream: Flow<*>
) : Flow<ChatChannelEvent.LiveMessage> {
	@JvmField
	val upstream: Flow<*> = upstream

	override suspend fun collect(collector: FlowCollector<ChatChannelEvent.LiveMessage>) {
		upstream.collect(ObserveLiveMessagesFilterOneCollector(collector))
	}
}
