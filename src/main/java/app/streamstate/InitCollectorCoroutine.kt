/*
 * Starts loading a channel by its stream id, passing a mapper that wraps each raw payload in
 * StreamUpdate.Incoming.Wrapped without changing it.
 */
package app.streamstate

import app.streamupdates.StreamPayload
import app.streamupdates.StreamUpdate

class InitCollectorCoroutine(
    private val repository: StreamStateRepositoryImpl,
    private val streamId: String,
) {
    suspend operator fun invoke() {
        repository.fetchChannel(
            blogUrl = streamId,
            eventMapper = StreamEventMapper,
        )
    }

    object StreamEventMapper : (StreamPayload) -> StreamUpdate {
        override fun invoke(event: StreamPayload): StreamUpdate = StreamUpdate.Incoming.Wrapped(event)
    }
}
