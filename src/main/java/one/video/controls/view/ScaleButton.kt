/*
 * A round button showing a ScaleController's video scale mode. setScaleController moves a
 * ScaleTypeListener from the previous controller's listener list to the new one and sets the icon
 * from the new controller's current type. updateScaleIcon maps that type to the fit or crop icon
 * and description. The click handler is fixed in init, while setOnClickListener only stores
 * listeners in onClickListener.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.animation.ControlsClickListener
import view.controls.RoundIconView
import view.controls.ScaleTypeListener
import live.vkplay.app.R
import playercontrols.ScaleController

class ScaleButton(
    context: Context,
    attrs: AttributeSet?,
) : RoundIconView(context, attrs, DEFAULT_FLAGS) {

    private val listener: ScaleTypeListener
    private var scaleController: ScaleController? = null

    @JvmField
    var onClickListener: View.OnClickListener? = null

    init {
        // Calls super to bypass the override below, which would only store the listener.
        super.setOnClickListener(ControlsClickListener(4, this))
        listener = ScaleTypeListener(this)
    }

    fun getScaleController(): ScaleController? = scaleController

    fun setScaleController(value: ScaleController?) {
        val buttonListener = listener
        // Removing from the old controller first stops a replaced controller from updating this
        // button. Passing null only detaches.
        scaleController?.listeners?.remove(buttonListener)
        if (value != null) {
            value.listeners.add(buttonListener)
            updateScaleIcon(value.getScaleType())
        }
        scaleController = value
    }

    fun updateScaleIcon(scaleType: Int) {
        // 0 stands for a missing scale type
        if (scaleType == 0) {
            throw NullPointerException()
        }
        // Types are 1-based: 1 gives fit and 2 gives crop. Any other nonzero value leaves the icon
        // and description unchanged.
        when (scaleType - 1) {
            0 -> {
                contentDescription = context.getString(R.string.one_video_controls_button_scale_fit)
                setImageResource(
                    R.drawable.one_video_icon_video_scale_fit_24,
                )
            }
            1 -> {
                contentDescription = context.getString(R.string.one_video_controls_button_scale_crop)
                setImageResource(R.drawable.one_video_icon_video_scale_crop_24)
            }
        }
    }

    /**
     * Before any controller reports a type, the button shows the fit icon and description.
     */
    override fun getImageResource(): Int {
        return R.drawable.one_video_icon_video_scale_fit_24
    }

    override fun getContentDescriptionRes(): Int {
        return R.string.one_video_controls_button_scale_fit
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    private companion object {

        private const val DEFAULT_FLAGS = 0
    }
}
