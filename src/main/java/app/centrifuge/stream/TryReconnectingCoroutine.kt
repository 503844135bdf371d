/*
 * Suspending wrapper that calls the channel's reconnect directly.
 */
package app.centrifuge.stream

suspend fun CentrifugeStreamChannel.tryReconnecting() {
    reconnect()
}
