/*
 * Type-filtering collector adapter that LoadMessagesOnEventsFilterTwo uses to narrow untyped
 * upstream values.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only chat messages to [downstream].
 */
class LoadMessagesOnEventsFilterTwoCollector constructor(
	@JvmField val downstream: FlowCollector<ChatChannelEvent.ChatChannelMessage>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null and other event kinds fail the type check and are silently dropped.
		if (value is ChatChannelEvent.ChatChannelMessage) downstream.emit(value)
	}

}
