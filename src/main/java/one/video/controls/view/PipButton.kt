/*
 * A round picture-in-picture icon button. init attaches a PlayerActionClickListener built with
 * this view, and pipController starts out null.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import view.controls.RoundIconView
import app.animation.PlayerActionClickListener
import live.vkplay.app.R
import app.pip.PipController

class PipButton(
    context: Context,
    attrs: AttributeSet?,
) : RoundIconView(context, attrs, DEFAULT_FLAGS) {

    var pipController: PipController? = null

    init {
        // setOnClickListener is not overridden in this class, so a later call replaces this
        // handler.
        setOnClickListener(PlayerActionClickListener(3, this))
    }

    override fun getImageResource(): Int {
        return R.drawable.one_video_icon_pip_24
    }

    override fun getContentDescriptionRes(): Int {
        return R.string.one_video_controls_button_pip
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
