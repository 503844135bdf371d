/*
 * Inflates a layout with a title text and an image into itself. Callers then swap the image
 * between the selected and unselected round drawables with setChecked, and set the title through
 * text.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import live.sollevel.commonui.R

class UiRadioButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Looked up on first use, which comes after init has inflated the layout. NONE skips locking,
     * so these views must only be touched from one thread.
     */
    private val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.title) }
    private val image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.image) }

    init {
        inflate(context, R.layout.ui_radio_button_layout, this)
    }

    /**
     * Keeps no checked state. Before the first call, the image shows whatever the inflated layout
     * defines.
     */
    fun setChecked(value: Boolean) {
        val res = if (value) {
            R.drawable.ic_round_selected
        } else {
            R.drawable.ic_round_unselected
        }
        image.setImageDrawable(AppCompatResources.getDrawable(context, res))
    }

    /**
     * Each assignment pushes the text to the title view. The empty default is never pushed, so the
     * title shows the layout's own text until the first assignment.
     */
    var text: String = DEFAULT_TEXT_VALUE
        set(value) {
            title.setText(value)
            field = value
        }

    private companion object {
        const val DEFAULT_TEXT_VALUE = ""
    }
}
