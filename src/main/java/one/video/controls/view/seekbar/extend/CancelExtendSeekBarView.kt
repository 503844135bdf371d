/*
 * Image view that, on construction, loads its background and its icon through DrawableLoader and
 * gets a CancelClickListener built from itself and a zero state value. videoActionHandler is a
 * plain stored field that other code assigns.
 */
package one.video.controls.view.seekbar.extend

import JG.CancelClickListener
import PG.VideoActionHandler
import SG.VideoSideEffectHandler
import Yo.DrawableLoader
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CancelExtendSeekBarView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    var videoSideEffectHandler: VideoSideEffectHandler?
        get() { return null }
        set(value) {}
    var videoActionHandler: VideoActionHandler? = null

    init {
        background = DrawableLoader.load(2131232138, context)
        setImageDrawable(DrawableLoader.load(2131232108, context))
        setOnClickListener(CancelClickListener(this, DEFAULT_STATE))
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
