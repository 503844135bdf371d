/*
 * An image view used as a button with a borderless ripple background. Its enabled state comes from
 * a styled attribute and defaults to true.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import live.vkplay.app.R

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    init {
        setBackgroundResource(R.drawable.selectable_item_background_borderless)
        context.obtainStyledAttributes(attrs, R.styleable.IconButton).run {
            // Index 0 of R.styleable.IconButton. Assigning here runs the override below.
            isEnabled = getBoolean(0, true)
            recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled icon takes neither focus nor clicks.
        isFocusable = enabled
        isClickable = enabled
    }
}
