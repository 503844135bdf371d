/*
 * A row of a radio icon and a title, both from the layout inflated in init. It holds no checked
 * state and handles no clicks, so callers decide the state and push it in.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import live.vkplay.app.R

class UiRadioButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
  private val imageView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.image)!! }
  private val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }

  init {
    inflate(context, R.layout.button_radio, this)
  }

  /**
   * Only swaps the drawable; the value is not stored and cannot be read back.
   */
  fun setChecked(checked: Boolean) {
    imageView.setImageDrawable(
      AppCompatResources.getDrawable(
        context,
        if (checked) {
          R.drawable.ic_radio_button_checked
        } else {
          R.drawable.ic_radio_button_unchecked
        },
      ),
    )
  }

  /**
   * The initial empty string bypasses the setter, so the layout's title shows until the first
   * assignment.
   */
  var text: String = ""
    set(value) {
      field = value
      titleView.text = value
    }
}
