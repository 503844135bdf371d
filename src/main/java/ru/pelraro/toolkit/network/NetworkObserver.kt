/*
 * Tracks device connectivity and the state of the app's API server. Constructing it registers one
 * process-wide broadcast receiver. On each connectivity change the receiver recomputes online,
 * metered and roaming from the active network's capabilities, fires connectivityEvent, and logs a
 * state string when it changes. ping requests the server's intermission/ping endpoint and moves
 * serverState through AVAILABLE, UNAVAILABLE and RESTARTING. It fires serverStateEvent on each
 * change and reschedules itself on the shared scheduler until the server is confirmed available.
 */
package ru.pelraro.toolkit.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import core.AppGlobals
import events.Event
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import live.boosty.presentation.dashboard.recentReleases.lastNetworkState
import live.boosty.presentation.dashboard.recentReleases.logError
import ru.pelraro.toolkit.concurrent.ThreadPool
import ru.pelraro.toolkit.diagnostics.MyDebugException
import ru.pelraro.toolkit.http.DefaultHttpConnection
import ru.pelraro.toolkit.http.HttpConnection

class NetworkObserver (context: Context) {
    
    enum class ServerState {
        AVAILABLE, UNAVAILABLE, RESTARTING
    }
    
    interface ConnectivityListener {
        fun onConnectivityChanged()
    }

    interface ServerStateListener {
        fun onServerStateChanged()
    }

    companion object {
        /**
         * Shared by all instances, so only the first NetworkObserver registers a receiver; later
         * constructions take the Already started branch.
         */
        private var receiver: BroadcastReceiver? = null
    }

    val connectivityEvent: Event<ConnectivityListener, NetworkObserver, Unit> =
        object : Event<ConnectivityListener, NetworkObserver, Unit>(this) {
            override fun handle(handler: ConnectivityListener, sender: NetworkObserver, args: Unit) {
                handler.onConnectivityChanged()
            }
        }
    
    /**
     * Start as online, unmetered, not roaming and server available until a broadcast or ping
     * updates them.
     */
    var online = true
    var metered = false
    var roaming = false
    var serverState = ServerState.AVAILABLE
    val lock = Any()
    
    init {
        // A second construction throws MyDebugException in debug builds and otherwise only logs.
        // Either way that instance gets no receiver, so its fields keep their defaults.
        if (receiver != null) {
            val e = IllegalStateException("Already started")
            if (AppGlobals.isDebug) {
                throw MyDebugException(e)
            }
            logError(e)
        } else {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context, intent: Intent) {
                    val that = this@NetworkObserver
                    // Capabilities are read from the active network when the broadcast arrives,
                    // not from the intent extras.
                    val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.getActiveNetwork()
                    val ncaps = connectivityManager.getNetworkCapabilities(network)
                    // With no active network or no capabilities the device counts as offline, and
                    // metered and roaming are cleared as well.
                    if (ncaps == null) {
                        that.online = false
                        that.metered = false
                        that.roaming = false
                    } else {
                        // Online counts only cellular, Wi-Fi or Ethernet transports; a network
                        // with any other transport alone leaves online false.
                        that.online = ncaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || ncaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || ncaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        // Metered only when neither the permanent nor the temporary not-metered
                        // capability is present.
                        that.metered = !ncaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                                && !ncaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
                        that.roaming = !ncaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                    }
                    
                    // Listeners are notified before the state string is built, on the main thread,
                    // since the receiver is registered without a Handler.
                    that.connectivityEvent.fire(Unit)
                    
                    val online = that.online
                    val metered = that.metered
                    val roaming = that.roaming
                    
                    // Builds strings such as online, offline-roaming or online-metered-roaming,
                    // with metered always before roaming.
                    var networkState = if (online) "online" else "offline"
                    if (metered || roaming) {
                        val sb = StringBuilder(networkState)
                        if (metered) {
                            sb.append("-metered")
                        }
                        if (roaming) {
                            sb.append("-roaming")
                        }
                        networkState = sb.toString()
                    }
                    // Logs only when the string differs from lastNetworkState, so repeated
                    // identical broadcasts produce no log line.
                    if (lastNetworkState != networkState) {
                        lastNetworkState = networkState
                        AppGlobals.logger?.log("Network", "", networkState)
                    }
                    synchronized(that.lock) {
                    }
                }
                
            }
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    val serverStateEvent: Event<ServerStateListener, NetworkObserver, Unit> =
        object : Event<ServerStateListener, NetworkObserver, Unit>(this) {
            override fun handle(handler: ServerStateListener, sender: NetworkObserver, args: Unit) {
                handler.onServerStateChanged()
            }
        }

    fun ping() {
        // Set before the request; only the AVAILABLE success path and onServerAvailable clear it.
        checking = true
        val appState = AppGlobals.appState
        val req = "${appState.getApiConfig().baseUrl()}/intermission/ping"
        val con = DefaultHttpConnection(req)
        con.setMethod(HttpConnection.Method.GET)
        try {
            con.beginTrace("HttpConnection.getHeaderField")
            // Retry-After is read first so every branch uses the server's delay. For example,
            // "120" gives 120 seconds, while an absent or non-numeric value, such as an HTTP date,
            // gives 30.
            val retryAfter = con.connection.getHeaderField("Retry-After")
            con.endTrace("HttpConnection.getHeaderField")
            retryDelaySeconds = retryAfter?.toLongOrNull() ?: 30L
            // Any status other than 200 marks the server unavailable and falls through to
            // retrySchedule.
            when (con.responseCode()) {
                HttpURLConnection.HTTP_OK -> {
                    // A 200 while AVAILABLE ends checking and syncs the clock from the Date header
                    // without scheduling another ping.
                    when (serverState) {
                        ServerState.AVAILABLE -> {
                            checking = false
                            con.beginTrace("HttpConnection.getHeaderField")
                            val date = con.connection.getHeaderField("Date")
                            con.endTrace("HttpConnection.getHeaderField")
                            date?.let {
                                AppGlobals.time.syncWithServerDate(it)
                            }
                            return
                        }
                        // The first 200 after being unavailable moves to RESTARTING with
                        // retryCount 1, then reschedules.
                        ServerState.UNAVAILABLE -> onServerRestarting()
                        // onServerRestarting leaves retryCount at 1. The next 200 makes it 2 and
                        // reschedules; the one after makes it 3 and declares the server available.
                        // A non-200 in between resets the state to UNAVAILABLE and retryCount to
                        // 0.
                        ServerState.RESTARTING -> if (++retryCount >= 3) {
                            onServerAvailable()
                            return
                        }
                    }
                }
                else -> onServerUnavailable()
            }
            // Reached for non-200 responses, for the UNAVAILABLE-to-RESTARTING step and for
            // RESTARTING below three; the other paths return before it.
            retrySchedule()
        } catch (e: IOException) { // network failures are ignored
        } catch (ae: AssertionError) {
        } catch (ae: NullPointerException) {
        } catch (e: Exception) {
            // Other exceptions are logged. Like the ignored IOException, AssertionError and
            // NullPointerException, they skip retrySchedule, so no further ping is queued.
            logError(e)
        } finally {
            // Runs on every path, including the early returns.
            con.dispose()
        }
    }
    
    /**
     * Retry state that ping and the onServer methods change without locking.
     */
    private var retryCount = 0
    private var retryDelaySeconds = 0L
    private var restartPending = false
    
    /**
     * Volatile so a value written on the scheduler thread is visible to other threads.
     */
    @Volatile
    private var checking = false
    
    /**
     * Fires serverStateEvent only on an actual transition, while retryCount resets to 0 on every
     * call.
     */
    fun onServerUnavailable() {
        if (serverState != ServerState.UNAVAILABLE) {
            serverState = ServerState.UNAVAILABLE
            serverStateEvent.fire(Unit)
        }
        retryCount = 0
        if (!restartPending) {
            // fails if the app state observer has not been initialized
            AppGlobals.appStateObserver
        }
    }
    
    /**
     * retryCount 1 marks the first successful ping of a restart, and ping confirms availability
     * when it reaches 3.
     */
    fun onServerRestarting() {
        if (serverState != ServerState.RESTARTING) {
            serverState = ServerState.RESTARTING
            serverStateEvent.fire(Unit)
        }
        retryCount = 1
    }
    
    /**
     * Resets all retry state so the next failure starts a fresh cycle; the next ping overwrites
     * retryDelaySeconds from Retry-After anyway.
     */
    fun onServerAvailable() {
        if (serverState != ServerState.AVAILABLE) {
            serverState = ServerState.AVAILABLE
            serverStateEvent.fire(Unit)
        }
        retryCount = 0
        retryDelaySeconds = 0L
        checking = false
        restartPending = false
    }
    
    fun retrySchedule() {
        // Queues one delayed ping on the single scheduler thread, so ping and its state changes
        // run there after retryDelaySeconds.
        ThreadPool.scheduler.schedule(Runnable { ping() }, retryDelaySeconds, TimeUnit.SECONDS)
    }
    
}
