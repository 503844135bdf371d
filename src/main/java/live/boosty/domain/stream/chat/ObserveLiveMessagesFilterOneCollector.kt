/*
 * Type-filtering collector adapter that ObserveLiveMessagesFilterOne uses to narrow untyped
 * upstream values.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only live messages to [downstream].
 */
class ObserveLiveMessagesFilterOneCollector constructor(
	@JvmField val downstream: FlowCollector<ChatChannelEvent.LiveMessage>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null and other event kinds fail the type check and are silently dropped.
		if (value is ChatChannelEvent.LiveMessage) downstream.emit(value)
	}

}
