/*
 * Maps the NewMessageEvent values passed on by a PrivateChannelFilterFlow to CentrifugeEvent
 * values, keeping the raw text and the type that the delegate's event type adapter parses from it.
 */
package chat.message

import app.centrifuge.stream.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.data.centrifuge.CentrifugeEvent

internal class PrivateChannelEventFlow(
    private val upstream: PrivateChannelFilterFlow,
    private val delegate: ObserveMessagesDelegate
) : Flow<CentrifugeEvent> {

    class PrivateChannelEventCollector<T>(
        private val downstream: FlowCollector<CentrifugeEvent>,
        private val delegate: ObserveMessagesDelegate
    ) : FlowCollector<Any> {

        @Suppress("unchecked_cast")
        override suspend fun emit(value: Any) {
            // The cast relies on PrivateChannelFilterFlow forwarding nothing but NewMessageEvent;
            // any other value would throw ClassCastException here, outside runCatching.
            val e = value as ChatEvent.NewMessageEvent
            val result = runCatching {
                val eventType = delegate.eventTypeAdapter.parse(e.text)

                // A null parsed type or a thrown exception both end as null, so nothing is
                // emitted.
                eventType?.let { type ->
                    CentrifugeEvent(
                        type.type,
                        e.text,
                    )
                }
            }.getOrNull()

            result?.let { downstream.emit(it) }
        }
    }

    override suspend fun collect(collector: FlowCollector<CentrifugeEvent>) {
        upstream.collect(PrivateChannelEventCollector<Any>(collector, delegate))
    }
}
