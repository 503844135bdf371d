package app.streamstate

import app.centrifuge.stream.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only new message events to the wrapped collector
class MetaEventFilter(private val upstream: FlowCollector<ChatEvent.NewMessageEvent>) : FlowCollector<Any?> {

    /**
     * Any other value, including null, is dropped without error.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is ChatEvent.NewMessageEvent -> upstream.emit(value)
        }
    }
}
