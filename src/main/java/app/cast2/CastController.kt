package app.cast2

import android.content.Context
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity as StreamSource
import connection.ConnectionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import player.Player

/**
 * The app-wide state of the stream player: picture-in-picture, background playback, the
 * connection state and the listeners of the player screen.
 */
interface CastController {

    val castEvents: MutableSharedFlow<CastEvent>

    /** True while the player shows outside the stream screen (the picture-in-picture state flow). */
    val isAttached: Boolean?
        get() = getPlayerState().value

    fun setMuted(muted: Boolean)

    fun getOnEndedListener(): (() -> Unit)?

    fun setOnEndedListener(listener: () -> Unit)

    fun add(listener: (() -> Unit)?)

    fun getCastSession(): MutableSharedFlow<Unit>

    fun getPlayerState(): MutableStateFlow<Boolean>

    fun getVolumeState(): MutableStateFlow<Boolean>

    suspend fun setPaused(paused: Boolean)

    fun getPosition(): MutableStateFlow<ConnectionState>

    suspend fun seekTo(enabled: Boolean)

    fun getDuration(): MutableStateFlow<Boolean>

    fun getProgressListener(): (() -> Unit)?

    fun setCastListener(listener: () -> Unit)

    fun resetSession()

    fun getTitleState(): MutableStateFlow<Boolean>

    fun getSubtitleState(): MutableStateFlow<Boolean>

    suspend fun setSubtitlesEnabled(enabled: Boolean)

    fun showOverlay(pip: StreamSource, activityRect: Rect)

    suspend fun applyFilter(connectionState: ConnectionState)

    fun getCachedValue(): Boolean?

    fun isActive(): Boolean

    fun release()

    fun isCastAvailable(context: Context): Boolean

    suspend fun setEnabledExternalPip(externalPipEnabled: Boolean)

    suspend fun setEnabledBackgroundPlayback(backgroundPlaybackEnabled: Boolean)

    fun attachListener(player: Player?)

    /** The stream screen's PiP switch: PiP is allowed while the screen plays (the flag isActive returns). */
    fun setEnabled(enabled: Boolean) = setMuted(enabled)

    /** Points PiP's controls and params at the player the stream screen holds now. */
    fun setPlayer(player: Player?) = attachListener(player)

    /** The stream-info effects' name for [getCachedValue] (whether the player shows as an overlay, picture in picture). */
    fun isOverlayVisible(): Boolean? = getCachedValue()

    /** Shows the player minimized over the app (the picture-in-picture state flow) or back in full. */
    fun setMinimized(minimized: Boolean) {
        getPlayerState().value = minimized
    }
}
