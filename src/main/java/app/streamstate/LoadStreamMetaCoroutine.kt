/*
 * Subscribes to live events for the channel's stream and routes them through PrivateEventFilter
 * into a StreamChangeHandler. That handler gets Moshi adapters for stream meta, like counter,
 * raid, prediction and info-update payloads.
 */
package app.streamstate

import live.sollevel.models.domain.stream.StreamInfoUpdateResponse
import live.sollevel.models.domain.stream.StreamLikeCounterResponse
import live.sollevel.models.domain.stream.StreamMeta
import live.sollevel.models.domain.stream.StreamPredictionResponse
import live.sollevel.models.domain.event.StreamRaidResponse
import live.sollevel.models.essdk.Channel

class LoadStreamMetaCoroutine(
    private val repository: StreamStateRepositoryImpl,
    private val channel: Channel,
) {
    suspend operator fun invoke() {
        val moshi = repository.moshi
        val metaAdapter = moshi.adapter(StreamMeta::class.java)
        val streamLikeAdapter = moshi.adapter(StreamLikeCounterResponse::class.java)
        val streamRaidAdapter = moshi.adapter(StreamRaidResponse::class.java)
        val streamPredictionAdapter = moshi.adapter(StreamPredictionResponse::class.java)
        val streamInfoUpdateAdapter = moshi.adapter(StreamInfoUpdateResponse::class.java)
        // With no stream on the channel nothing is subscribed and the function returns at once,
        // though the adapters above are still built.
        val stream = channel.stream ?: return
        // The stream's wsStreamChannel is the request key. Invoke does not return until collect
        // does, so the caller stays suspended for the life of the subscription.
        stream.wsStreamChannel.let { streamId ->
            repository.streamEventsChannel
                .sendRequest(streamId, null)
                .collect(PrivateEventFilter(
                    StreamChangeHandler(
                        repository = repository,
                        metaSource = metaAdapter,
                        likeCounterSource = streamLikeAdapter,
                        raidSource = streamRaidAdapter,
                        predictionSource = streamPredictionAdapter,
                        infoUpdateSource = streamInfoUpdateAdapter,
                        channel = channel,
                    )),
                )
        }
    }
}
