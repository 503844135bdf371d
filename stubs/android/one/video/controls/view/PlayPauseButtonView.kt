package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import player.Player
import playercontrols.PlayerAware

/**
 * Stand-in for the player SDK's play/pause button (the SDK is not served; it needs a renderer and a device):
 * a plain layout that layouts can name and that holds the player the app's controls give it.
 */
class PlayPauseButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlayerAware {
    override var player: Player? = null

    /** Whether the button may show; the app's controls turn it off once the first frame is drawn. */
    var canShow: Boolean = true
}
