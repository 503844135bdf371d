package app.streamstate

import app.centrifuge.stream.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only new message events to the wrapped collector
class PrivateEventFilter(private val upstream: FlowCollector<ChatEvent.NewMessageEvent>) : FlowCollector<Any?> {

    /**
     * Values of any other type, and null, are ignored silently.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is ChatEvent.NewMessageEvent -> upstream.emit(value)
        }
    }
}
