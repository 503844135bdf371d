/*
 * Listens on a stream's private channel and turns its JSON messages into balance, bonus and
 * event-box progress notifications. start subscribes through the repository's streamEventsChannel,
 * and each emitted item passes through PrivateEventFilter, which keeps only new message events, on
 * to PrivateChangesCollector. The collector reads each message's type with the repository's
 * eventTypeAdapter, parses the same text again with the matching adapter, and sends the result to
 * chatEventBus or streamEventBus. Collection suspends the caller until the subscription flow ends.
 */
package app.streamstate

import app.centrifuge.stream.ChatEvent
import app.events2.ChannelEvent
import app.stream.state.StreamAction as StreamEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.event.ResponseBalanceChange
import live.sollevel.models.domain.event.ResponseBonusPending
import live.sollevel.models.domain.event.ResponseEventBoxCampaignProgress
import live.sollevel.models.essdk.Channel
import com.squareup.moshi.JsonAdapter

/**
 * Implements suspend (CoroutineScope) -> Unit so it can be launched as a plain function, and the
 * scope argument is not used.
 */
class PrivateChangesHandler(
    private val channel: Channel,
    private val repository: StreamStateRepositoryImpl,
    private val balanceChangeSource: JsonAdapter<ResponseBalanceChange>,
    private val bonusPendingSource: JsonAdapter<ResponseBonusPending>,
    private val eventBoxProgressSource: JsonAdapter<ResponseEventBoxCampaignProgress>,
) : suspend (CoroutineScope) -> Unit {

    /** As LoadEventsCoroutine launches it: runs [start]. */
    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * Suspends for as long as the subscription is collected. Returns at once when the channel has
     * no stream or the stream has no private channel.
     */
    suspend fun start() {
        // A null stream or a null private channel id means nothing is subscribed, and start
        // returns normally.
        channel.stream?.let { stream ->
            stream.wsStreamChannelPrivate?.let { id ->
                repository.streamEventsChannel.sendRequest(id, null).collect(
                    PrivateEventFilter(
                        PrivateChangesCollector(
                            repository,
                            balanceChangeSource,
                            bonusPendingSource,
                            eventBoxProgressSource,
                        )
                    )
                )
            }
        }
    }

    /**
     * Keeps no state between events, so each message is handled on its own.
     */
    class PrivateChangesCollector(
        private val repository: StreamStateRepositoryImpl,
        private val balanceChangeSource: JsonAdapter<ResponseBalanceChange>,
        private val bonusPendingSource: JsonAdapter<ResponseBonusPending>,
        private val eventBoxProgressSource: JsonAdapter<ResponseEventBoxCampaignProgress>,
        ) : FlowCollector<ChatEvent.NewMessageEvent> {

        override suspend fun emit(value: ChatEvent.NewMessageEvent) {

            emitPrivateChange(value)

        }

        // Any failure while parsing or dispatching an event is swallowed
        private suspend fun emitPrivateChange(event: ChatEvent.NewMessageEvent) {
            runCatching {
                val adapter = repository.eventTypeAdapter
                // The text is parsed twice, once for its type and once in full below. If the type
                // is null or unknown, the message is dropped; for example, text with type
                // "cp_bonus_pending" becomes a BonusPending event.
                val eventType = adapter.fromJson(event.text)?.type

                when (eventType) {
                    "cp_balance_change" -> {
                        // If the full parse returns null, nothing is sent for this message.
                        balanceChangeSource.fromJson(event.text)?.let { parsedEvent ->
                            repository.chatEventBus.send(ChannelEvent.BalanceChanged(parsedEvent.data))
                        }
                    }
                    "cp_bonus_pending" -> {
                        bonusPendingSource.fromJson(event.text)?.let { parsedEvent ->
                            repository.chatEventBus.send(ChannelEvent.BonusPending(parsedEvent.data))
                        }
                    }
                    "drop_campaign_progress" -> {
                        // Unlike the two branches above, this one dispatches the whole parsed
                        // response rather than its data field.
                        eventBoxProgressSource.fromJson(event.text)?.let { parsedEvent ->
                            repository.streamEventBus.dispatch(StreamEvent.BoxProgressEvent(parsedEvent))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
