package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import playercontrols.ScaleController

/**
 * Stand-in for the player SDK's video scale button (the SDK is not served; it needs a renderer and a device):
 * holds the scale controller the app's controls give it.
 */
class ScaleButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var scaleController: ScaleController? = null

    fun setScaleController(value: ScaleController?) {
        scaleController = value
    }
}
