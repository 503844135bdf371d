package castevents

import com.google.android.gms.cast.framework.CastState
import mediaroute.MediaRouteListener
import streamservice.StreamViewingCallback

/**
 * The app-wide registry of cast listeners: route listeners follow the cast state, action callbacks
 * follow the cast session.
 */
object CastEvents {

    val mediaRouteCallbacks: MutableList<MediaRouteListener> = mutableListOf()

    val castActionCallbacks: MutableList<StreamViewingCallback> = mutableListOf()

    // The last cast state notified; 0 until the first one.
    var routeState: Int = 0
        private set

    fun notifyRouteState(state: Int) {
        routeState = state
        for (callback in mediaRouteCallbacks.toList()) {
            when (state) {
                CastState.NO_DEVICES_AVAILABLE -> callback.onNoDevicesAvailable()
                CastState.NOT_CONNECTED -> callback.onNotConnected()
                CastState.CONNECTING -> callback.onConnecting()
                CastState.CONNECTED -> callback.onConnected()
            }
        }
    }
}
