package live.vkplay.stream.domain.stream.service

import kotlinx.coroutines.CoroutineScope
import live.sollevel.stream.domain.stream.service.onProgressUpdated

/**
 * Launched for each cast progress position: reports the position (milliseconds) of the record.
 */
class PositionUpdateJob(
    private val service: StreamService,
    private val position: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.onProgressUpdated(position)
    }
}
