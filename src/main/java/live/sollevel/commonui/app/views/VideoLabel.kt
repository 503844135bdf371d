/*
 * Builds a horizontal, vertically centred label that styles itself in init, in this order: tinted
 * background, padding from dimension resources, then its inflated text layout. The label property
 * writes the text view's text. The companion's setLabelIcon puts a start drawable on that same
 * text view and is exposed as a static method to Java callers.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import live.sollevel.commonui.R

class VideoLabel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val videoLabelText: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.video_label_text) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The view keeps this tint list and applies it to the background set on the next line, so
        // the tint is not lost by setting it first.
        backgroundTintList = context.getColorStateList(R.color.image_float_tint)
        background = ContextCompat.getDrawable(context, R.drawable.video_label_back)

        val paddingVertical = resources.getDimensionPixelOffset(
            R.dimen.ui_miniature_video_label_padding_vertical
        )
        val paddingHorizontal = resources.getDimensionPixelOffset(
            R.dimen.ui_miniature_video_label_padding_horizontal
        )
        // The padding is applied to this layout itself, so it sits between the background's edge
        // and the inflated text view.
        updatePadding(
            top = paddingVertical,
            bottom = paddingVertical,
            left = paddingHorizontal,
            right = paddingHorizontal
        )

        // Inflated only after styling. videoLabelText is resolved lazily and works only once this
        // has run.
        inflate(context, R.layout.video_label_layout, this)
    }

    var label: String = ""
        set(value) {
            field = value
            videoLabelText.text = value
        }
    companion object {
        @JvmStatic
        fun setLabelIcon(label: VideoLabel, drawable: Drawable?) {
            // Companion code can read the label's private text view. A null drawable clears the
            // start icon, but the padding set here stays.
            label.videoLabelText.apply {
                compoundDrawablePadding = label.resources.getDimensionPixelOffset(R.dimen.space_6dp)
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
