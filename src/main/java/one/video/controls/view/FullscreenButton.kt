/*
 * A round fullscreen icon button. Its click handling is fixed to a ControlsActionClickListener
 * created in init. setOnClickListener is overridden to only store the given listener in
 * onClickListener, so callers cannot replace that handler.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import view.controls.RoundIconView
import fullscreen.FullscreenController
import app.animation.ControlsActionClickListener
import live.vkplay.app.R

class FullscreenButton(
    context: Context,
    attrs: AttributeSet?,
) : RoundIconView(context, attrs, DEFAULT_FLAGS) {

    var fullscreenController: FullscreenController?
        get() = null
        set(value) {}

    @JvmField
    var onClickListener: View.OnClickListener? = null

    init {
        // Calls super directly because the override below would only store the listener instead of
        // attaching it.
        super.setOnClickListener(ControlsActionClickListener(5, this))
    }

    override fun getImageResource(): Int {
        return R.drawable.one_video_icon_fullscreen_24
    }

    override fun getContentDescriptionRes(): Int {
        return R.string.one_video_controls_button_fullscreen
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
