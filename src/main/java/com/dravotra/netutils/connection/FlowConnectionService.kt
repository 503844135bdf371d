/*
 * Reports internet connectivity in two ways. One is a shared stream of availability events from a
 * registered network callback. The other is a synchronous check of the active network's
 * capabilities.
 */
package com.dravotra.netutils.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import connectivity.ConnectionMonitor

class FlowConnectionService(
    context: Context,
    dispatcher: CoroutineDispatcher,
) : ConnectionMonitor {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    /**
     * The callback is registered when collection starts. awaitClose keeps the producer alive and
     * unregisters the callback when collection is cancelled.
     */
    override val connectionState: SharedFlow<Boolean> = callbackFlow {
        val callback = ConnectionCallback(channel)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.shareIn(
        scope = CoroutineScope(dispatcher),
        started = SharingStarted.WhileSubscribed(),
        replay = 0,
    )

    override val isConnected: Boolean
        get() {
            // With no active network, or with capabilities missing (null), the result is false.
            val active = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(active)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

}
