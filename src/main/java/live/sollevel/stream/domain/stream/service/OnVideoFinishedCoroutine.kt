/*
 * Handles the end-of-video callback by setting the repository's paused flag to false.
 */
package live.sollevel.stream.domain.stream.service

import live.vkplay.stream.domain.stream.service.StreamService

public suspend fun StreamService.onVideoFinished() {
    streamPlayerManagerRepository.setPaused(paused = false)
}
