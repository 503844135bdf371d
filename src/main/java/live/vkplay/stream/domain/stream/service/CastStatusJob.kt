package live.vkplay.stream.domain.stream.service

import kotlinx.coroutines.CoroutineScope
import live.sollevel.stream.domain.stream.service.onVideoPlayed

/**
 * Launched when the cast session is ending: the paused flag is set.
 */
class CastStatusJob(private val service: StreamService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.onVideoPlayed()
    }
}
