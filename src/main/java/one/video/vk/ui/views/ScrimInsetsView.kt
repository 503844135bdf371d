/*
 * Paints one scrim drawable over the upper half of the view and another over the lower half. Both
 * are loaded once in the constructor and set to alpha 128 of 255, so each covers its half at about
 * half opacity. drawTop lets callers hide only the top scrim, and its setter redraws only on a
 * real change.
 */
package one.video.vk.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import live.vkplay.app.R

/** A view drawing a top and a bottom scrim drawable over its area. */
class ScrimInsetsView : View {

    val topScrim: Drawable?
    val bottomScrim: Drawable?
    var drawTop = true
        set(value) {
            // Skipping equal values avoids a redraw when the same flag is set again.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defaultStyleAttr: Int) : super(context,
        attrs,
        defaultStyleAttr) {
        this.topScrim = ContextCompat.getDrawable(context,
            R.drawable.one_video_scrim_top)
        this.bottomScrim = ContextCompat.getDrawable(context,
            R.drawable.one_video_scrim_bottom)
        drawTop = true

        this.topScrim!!.alpha = 128
        this.bottomScrim!!.alpha = 128
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // Integer halving, e.g. height 101 gives centerY 50, so top covers 0..50 and bottom
        // 50..101 and the halves meet with no gap.
        val centerY = height / 2

        if (drawTop) {
            topScrim!!.setBounds(0, 0, width, centerY)
            topScrim.draw(canvas)
        }

        bottomScrim!!.setBounds(0, centerY, width, height)
        bottomScrim.draw(canvas)
    }
}
