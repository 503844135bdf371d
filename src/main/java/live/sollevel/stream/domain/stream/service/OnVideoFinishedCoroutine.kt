package live.sollevel.stream.domain.stream.service

/**
 * A suspend function, so it is callable only from a coroutine or another suspend function.
 */
public suspend fun StreamService.onVideoFinished() {
    streamPlayerManagerRepository.setPaused(value = false)
}
