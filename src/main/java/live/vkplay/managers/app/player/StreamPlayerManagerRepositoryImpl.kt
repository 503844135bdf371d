/*
 * Keeps player and picture-in-picture state as mutable state flows that the getters return
 * directly, so callers can both observe them and write to them. Two flags, external PiP and
 * background playback, are seeded from SharedPreferences, and their setters write the preference
 * back before changing the flow. A PipController exists only after showOverlay runs on API 26 or
 * higher. resetSession, getCachedValue, release and attachListener reach it through that nullable
 * field and act only when it is set.
 */
package live.vkplay.managers.app.player

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import androidx.core.content.edit
import app.cast2.CastController
import app.cast2.CastEvent
import app.config2.ConfigProvider
import androidx.appcompat.app.AppCompatActivity as StreamSource
import app.pip.PipController
import connection.ConnectionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import player.Player

class StreamPlayerManagerRepositoryImpl(
    private val preferences: SharedPreferences,
    private val dispatchersProvider: ConfigProvider
) : CastController {

    private var pipController: PipController? = null
    private var pipEnterCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Written by setMuted and read back by isActive; nothing else in the class reads it.
     */
    private var pipAllowed = false
    /**
     * Starts from the stored value, or true when the key has never been written;
     * setEnabledBackgroundPlayback keeps this flow and the preference in step.
     */
    private val backgroundPlaybackEnabled =
        MutableStateFlow(preferences.getBoolean("is_background_playback_enabled", true))
    private val externalPipEnabled =
        MutableStateFlow(preferences.getBoolean("is_external_pip_enabled", true))
    private val pipEnabledState = MutableStateFlow(false)
    private val pipModeState = MutableStateFlow(false)
    private val connectionState = MutableStateFlow(ConnectionState.UNCONNECTED)
    /**
     * Starts true; setPaused writes its argument here unchanged, and getSubtitleState exposes this
     * flow.
     */
    private val playbackRequested = MutableStateFlow(true)
    private val events = MutableSharedFlow<Unit>()
    override val castEvents = MutableSharedFlow<CastEvent>()

    override fun setMuted(muted: Boolean) {
        pipAllowed = muted
    }

    override fun getOnEndedListener(): (() -> Unit)? = pipEnterCallback

    /**
     * setOnEndedListener and add share pipEnterCallback, so whichever of the two was called last
     * decides what getOnEndedListener returns.
     */
    override fun setOnEndedListener(listener: () -> Unit) {
        pipEnterCallback = listener
    }

    // Sets or clears the listener that getOnEndedListener returns.
    override fun add(listener: (() -> Unit)?) {
        pipEnterCallback = listener
    }

    override fun getCastSession(): MutableSharedFlow<Unit> = events

    override fun getPlayerState(): MutableStateFlow<Boolean> = pipEnabledState

    override fun getVolumeState(): MutableStateFlow<Boolean> = backgroundPlaybackEnabled

    override suspend fun setPaused(paused: Boolean) {
        playbackRequested.value = paused
    }

    override fun getPosition(): MutableStateFlow<ConnectionState> = connectionState

    override suspend fun seekTo(enabled: Boolean) {
        pipEnabledState.value = enabled
    }

    override fun getDuration(): MutableStateFlow<Boolean> = externalPipEnabled

    override fun getProgressListener(): (() -> Unit)? = dismissCallback

    override fun setCastListener(listener: () -> Unit) {
        dismissCallback = listener
    }

    /**
     * Only refreshes the controller's params; below API 26, or before showOverlay, it does
     * nothing.
     */
    override fun resetSession() {
        if (Build.VERSION.SDK_INT >= 26) {
            pipController?.updateParams()
        }
    }

    override fun getTitleState(): MutableStateFlow<Boolean> = pipModeState

    override fun getSubtitleState(): MutableStateFlow<Boolean> = playbackRequested

    override suspend fun setSubtitlesEnabled(enabled: Boolean) {
        pipModeState.value = enabled
    }

    override fun showOverlay(pip: StreamSource, activityRect: Rect) {
        // Replaced on each call, so a later showOverlay drops the earlier controller; below API 26
        // the field becomes null.
        pipController = if (Build.VERSION.SDK_INT >= 26) {
            PipController(
                pip,
                object : PipController.PipListener {},
                app.ui.geometry.RectProvider(activityRect)
            )
        } else {
            null
        }
    }

    override suspend fun applyFilter(connectionState: ConnectionState) {
        this.connectionState.value = connectionState
    }

    override fun getCachedValue(): Boolean? {
        // Gives three outcomes: below API 26 it stays false. On 26 and up it is null when
        // showOverlay has not created a controller. Otherwise it is true only when the activity
        // reference still returns an activity that is in picture-in-picture mode, and false in
        // every other case.
        var inPipMode: Boolean? = false
        if (Build.VERSION.SDK_INT >= 26) {
            inPipMode = pipController?.let { it.activityRef.get()?.isInPictureInPictureMode == true }
        }
        return inPipMode
    }

    override fun isActive(): Boolean {
        return pipAllowed
    }

    override fun release() {
        if (Build.VERSION.SDK_INT >= 26) {
            pipController?.player?.release()
        }
    }

    // True when the picture-in-picture app op is not allowed for this app.
    override fun isCastAvailable(context: Context): Boolean {
        // Stays false, so below API 26 the method reports false.
        var l = false
        if (Build.VERSION.SDK_INT >= 26) {
            // checkOpNoThrow returns a mode instead of throwing; any mode other than MODE_ALLOWED,
            // such as MODE_IGNORED or MODE_ERRORED, makes this return true.
            val uid = (context.getSystemService(
                Context.APP_OPS_SERVICE
            ) as AppOpsManager)
                .checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.applicationInfo.uid,
                    context.packageName
                )
            return uid != AppOpsManager.MODE_ALLOWED
        }
        return l
    }

    override suspend fun setEnabledExternalPip(externalPipEnabled: Boolean) {
        // The commit = true write blocks until the preference is stored. It runs on the context
        // from dispatchersProvider.tracker, and the flow is updated only after the write returns.
        withContext(dispatchersProvider.tracker) {
            preferences.edit(commit = true) {
                putBoolean(
                    "is_external_pip_enabled",
                    externalPipEnabled
                )
            }
            this@StreamPlayerManagerRepositoryImpl.externalPipEnabled.value = externalPipEnabled
        }
    }

    override suspend fun setEnabledBackgroundPlayback(backgroundPlaybackEnabled: Boolean) {
        withContext(dispatchersProvider.tracker) {
            // Same order as setEnabledExternalPip: the blocking preference write comes first and
            // the flow update second, so observers never see a value that was not stored.
            preferences.edit(commit = true) {
                putBoolean(
                    "is_background_playback_enabled",
                    backgroundPlaybackEnabled
                )
            }
            this@StreamPlayerManagerRepositoryImpl.backgroundPlaybackEnabled.value = backgroundPlaybackEnabled
        }
    }

    override fun attachListener(player: Player?) {
        if (Build.VERSION.SDK_INT >= 26) {
            val controller = pipController
            if (controller != null) {
                val binding = controller.playerState
                // Move both listeners from the previously bound player to the new one.
                if (binding.player != player) {
                    val listener = binding.playerListener
                    binding.player?.removeListener(listener)
                    val callback = binding.seekListener
                    binding.player?.removeCallback(callback)
                    player?.addListener(listener)
                    player?.addCallback(callback)
                    binding.player = player
                }
                controller.playerState.player = player
                // Called on every call, including when the player is unchanged, so the
                // controller's params always follow the player given here.
                controller.applyParams(player)
                controller.player = player
                // The PiP buttons' receiver acts on the same player.
                controller.receiver.player = player
            }
        }
    }
}
