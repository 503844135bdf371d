/*
 * Exposes an untyped upstream flow as a flow of chat messages; each collect call collects upstream
 * afresh and passes its values through LoadMessagesOnEventsFilterOneCollector to the caller.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMessagesOnEventsFilterOne(
	upstream: kotlinx.coroutines.flow.q<*>
) : Flow<ChatChannelEvent.ChatChannelMessage> {
	@JvmField
	val upstream: Flow<*> = upstream

	override suspend fun collect(collector: FlowCollector<ChatChannelEvent.ChatChannelMessage>) {
		upstream.collect(LoadMessagesOnEventsFilterOneCollector(collector))
	}
}
