package live.vkplay.stream.domain.stream.service

/**
 * Handed to the viewing tracker when the player screen binds the service: starts the heartbeat
 * for the given stream id unless one is already running.
 */
class StreamInfoCallback(private val service: StreamService) : (String) -> Unit {

    override fun invoke(streamId: String) {
        service.startViewingJob(streamId, false)
    }
}
