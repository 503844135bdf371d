/*
 * Turns ConnectivityManager network events into Booleans on a channel: true when a network becomes
 * available, false when it is lost or unavailable.
 */
package com.dravotra.netutils.connection

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

class ConnectionCallback(
    private val channel: SendChannel<Boolean>,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // trySendBlocking blocks the system callback thread until the channel accepts the value,
        // and its result is ignored.
        channel.trySendBlocking(element = true)
    }

    override fun onLost(network: Network) {
        channel.trySendBlocking(element = false)
    }

    override fun onUnavailable() {
        channel.trySendBlocking(element = false)
    }

}
