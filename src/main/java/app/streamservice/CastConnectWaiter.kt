/*
 * Passes the CONNECTED connection state to the player manager repository's applyFilter.
 */
package app.streamservice

import connection.ConnectionState
import live.vkplay.stream.domain.stream.service.StreamService

suspend fun StreamService.castConnectWaiter() {
    streamPlayerManagerRepository.applyFilter(ConnectionState.CONNECTED)
}
