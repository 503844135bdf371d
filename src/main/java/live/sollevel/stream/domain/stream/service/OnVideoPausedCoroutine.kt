/*
 * Forwards the video-paused callback to the shared streamPlayerManagerRepository state.
 */
package live.sollevel.stream.domain.stream.service

import live.vkplay.stream.domain.stream.service.StreamService

public suspend fun StreamService.onVideoPaused() {
    streamPlayerManagerRepository.setPaused(paused = false)
}
