package live.vkplay.stream.domain.stream.service

import kotlinx.coroutines.CoroutineScope
import live.sollevel.stream.domain.stream.service.onVideoFinished

/**
 * Launched when a cast session is starting: the local player's paused flag is cleared.
 */
class StreamEndJob(private val service: StreamService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.onVideoFinished()
    }
}
