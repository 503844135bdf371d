package live.vkplay.stream.domain.stream.service

import kotlinx.coroutines.CoroutineScope
import app.streamservice.castConnectWaiter

/**
 * Launched when a cast session resumes: narrows the repository to the connected state.
 */
class CastConnectionJob(private val service: StreamService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.castConnectWaiter()
    }
}
