package app.streamservice

import app.cast.ConnectionState
import live.vkplay.stream.domain.stream.service.StreamService

suspend fun StreamService.castConnectWaiter() {
    // Narrows the player manager repository to the CONNECTED cast state.
    streamPlayerManagerRepository.applyFilter(ConnectionState.CONNECTED)
}
