package one.video.controls.view.faskseek

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import player.Player
import playercontrols.PlayerAware

/**
 * Stand-in for the player SDK's double-tap seek view (the SDK is not served; it needs a renderer and a device):
 * a plain layout that layouts can name and that holds the player the app's controls give it.
 */
class TelvaLorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlayerAware {
    override var player: Player? = null
}
