/*
 * Collects new message events from a stream channel and maps each one, by its type field, to a
 * stream state update, a stream event or a chat event. Start and end messages are not parsed
 * further: they launch a refetch of the channel in the repository's scope, with a mapper that
 * wraps the fetched ChannelInfo in StreamStart or StreamEnd. Other known types are parsed with
 * their own adapter and emitted to streamStateFlow, streamEventBus or chatEventBus. Unknown types
 * and text that parses to null are ignored.
 */
package app.streamstate

import app.centrifuge.stream.ChatEvent
import app.events2.ChannelEvent
import streamstatus.BlogResult as ChannelInfo
import streamstatus.StreamState as StreamAction
import app.stream.state.StreamAction as StreamEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.sollevel.models.domain.stream.StreamInfoUpdateResponse
import live.sollevel.models.domain.stream.StreamLikeCounterResponse
import live.sollevel.models.domain.stream.StreamMeta
import live.sollevel.models.domain.stream.StreamPredictionResponse
import live.sollevel.models.domain.event.StreamRaidResponse
import live.sollevel.models.essdk.Channel
import com.squareup.moshi.JsonAdapter

/**
 * channel is used only for its channelUrl, which the start and end refetches pass on.
 */
class StreamChangeHandler(
    private val repository: StreamStateRepositoryImpl,
    private val metaSource: JsonAdapter<StreamMeta>,
    private val likeCounterSource: JsonAdapter<StreamLikeCounterResponse>,
    private val raidSource: JsonAdapter<StreamRaidResponse>,
    private val predictionSource: JsonAdapter<StreamPredictionResponse>,
    private val infoUpdateSource: JsonAdapter<StreamInfoUpdateResponse>,
    private val channel: Channel
) : FlowCollector<ChatEvent.NewMessageEvent> {

    override suspend fun emit(value: ChatEvent.NewMessageEvent) {

        emitStreamChange(value)
    }

    // Any failure while parsing or dispatching an event is swallowed
    private suspend fun emitStreamChange(event: ChatEvent.NewMessageEvent) {
        // Exceptions raised here while parsing or emitting are caught and discarded, so one bad
        // message does not end collection.
        runCatching {
            val adapter = repository.eventTypeAdapter
            val eventType = adapter.fromJson(event.text)?.type
            // launch returns at once, so emit does not wait for the refetch, and a failure inside
            // the launched fetch is not caught by the runCatching above.
            val scope = repository.scope

            when (eventType) {
                "stream_start" -> scope.launch { repository.fetchChannel(channel.channelUrl, StreamStartEventMapper) }
                "stream_end" -> scope.launch { repository.fetchChannel(channel.channelUrl, StreamEndEventMapper) }
                "stream_info_update" -> {
                    // Only the nested data.stream value reaches the state flow, not the whole
                    // response.
                    infoUpdateSource.fromJson(event.text)?.let { parsedEvent ->
                        repository.streamStateFlow.emit(StreamAction.Update.InfoUpdateChange(parsedEvent.data.stream))
                    }
                }

                "stream_like_counter" -> {
                    // Only the counter field is forwarded, as a LikeCounterChange.
                    likeCounterSource.fromJson(event.text)?.let { parsedEvent ->
                        repository.streamStateFlow.emit(StreamAction.Update.LikeCounterChange(parsedEvent.counter))
                    }
                }

                "stream_online_status" -> {
                    // For stream_online_status, the whole StreamMeta object is the payload of the
                    // MetaChange.
                    metaSource.fromJson(event.text)?.let { parsedEvent ->
                        repository.streamStateFlow.emit(StreamAction.Update.MetaChange(parsedEvent))
                    }
                }

                "raid_status" -> {
                    // Raid data goes to streamEventBus, and prediction data below goes to
                    // chatEventBus.
                    raidSource.fromJson(event.text)?.let { parsedEvent ->
                        repository.streamEventBus.dispatch(StreamEvent.RaidEvent(parsedEvent.data))
                    }
                }

                "prediction" -> {
                    predictionSource.fromJson(event.text)?.let { parsedEvent ->
                        repository.chatEventBus.send(ChannelEvent.EventPrediction(parsedEvent.data))
                    }
                }

                else -> Unit
            }
        }
    }


    /**
     * fetchChannel takes these singleton Function1 objects and applies them to the ChannelInfo it
     * fetches, so the result is a StreamStart or a StreamEnd status.
     */
    object StreamStartEventMapper : Function1<ChannelInfo, StreamAction.Status.StreamStart> {
        override fun invoke(channelInfo: ChannelInfo) = StreamAction.Status.StreamStart(channelInfo)
    }

    object StreamEndEventMapper : Function1<ChannelInfo, StreamAction.Status.StreamEnd> {
        override fun invoke(channelInfo: ChannelInfo) = StreamAction.Status.StreamEnd(channelInfo)
    }
}
