package one.video.controls.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import player.Player
import playercontrols.PlayerAware

/**
 * Stand-in for the player SDK's seek bar (the SDK is not served; it needs a renderer and a device):
 * holds the player and the listeners the app's controls give it; nothing drags or reports positions.
 */
class SeekBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlayerAware {
    override var player: Player? = null
    val listeners = mutableListOf<Listener>()

    fun a(listener: Listener) {
        listeners.add(listener)
    }

    interface Listener {
        fun onPositionChanged(positionMs: Long)
        fun onDurationChanged(durationMs: Long)
        fun onDragStart()
        fun onDragStop()
    }
}
