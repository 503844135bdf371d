/*
 * Sends the Cast notification's play/pause toggle to every listener in CastManager.stateListeners.
 * The framework's default toggle runs only when no listener is registered.
 */
package one.video.cast.receiver

import cast.state.CastManager
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.media.MediaIntentReceiver

class CastMediaIntentReceiver : MediaIntentReceiver() {

    override fun onReceiveActionTogglePlayback(session: Session) {
        val playerEventListeners = CastManager.stateListeners
        if (playerEventListeners.isNotEmpty()) {
            for (listener in playerEventListeners) {
                listener.onTogglePlayback()
            }
        } else {
            super.onReceiveActionTogglePlayback(session)
        }
    }
}
