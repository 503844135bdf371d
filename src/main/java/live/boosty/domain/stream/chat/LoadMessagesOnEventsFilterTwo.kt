/*
 * Narrows an untyped flow to chat messages: each collect subscribes to upstream through
 * LoadMessagesOnEventsFilterTwoCollector, which drops non-message values.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMessagesOnEventsFilterTwo(
	upstream: Flow<*>
) : Flow<ChatChannelEvent.ChatChannelMessage> {
	@JvmField
	val upstream: Flow<*> = upstream

	override suspend fun collect(collector: FlowCollector<ChatChannelEvent.ChatChannelMessage>) {
		upstream.collect(LoadMessagesOnEventsFilterTwoCollector(collector))
	}
}
