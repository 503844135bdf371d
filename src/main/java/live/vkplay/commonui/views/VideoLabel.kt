/*
 * A rounded pill holding one text label, with its background, tint and padding set in code before
 * the label layout is inflated as its child.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import live.vkplay.app.R

class VideoLabel(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

  private val videoLabelText: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.label)!! }

  var label: String = ""
    set(value) {
      field = value
      videoLabelText.text = value
    }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    // The tint list stays on the view, so it also applies to the drawable set on the next line.
    backgroundTintList = context.getColorStateList(R.color.viewersCounterBackground)
    background = ContextCompat.getDrawable(context, R.drawable.round_background)

    val verticalPadding = resources.getDimensionPixelOffset(
      R.dimen.small_viewers_counter_vertical_padding,
    )

    val horizontalPadding = resources.getDimensionPixelOffset(
      R.dimen.small_viewers_counter_horizontal_padding,
    )

    // Horizontal padding goes to the left and right, and vertical padding to the top and bottom.
    setPadding(
      horizontalPadding,
      verticalPadding,
      horizontalPadding,
      verticalPadding,
    )

    inflate(context, R.layout.video_label, this)
  }
}
