/*
 * Forwards the video-played callback to the shared streamPlayerManagerRepository state.
 */
package live.sollevel.stream.domain.stream.service

import live.vkplay.stream.domain.stream.service.StreamService

public suspend fun StreamService.onVideoPlayed() {
    streamPlayerManagerRepository.setPaused(paused = true)
}
