/*
 * A text view badge styled entirely in code: all caps, white small text, a background drawable and
 * padding. The state setter swaps text colour, text and background between live and offline
 * resources. It records the state in a property that can be read from outside but set only here.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import live.vkplay.app.R

class LiveTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    init {
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
        val horizontalPadding =
            resources.getDimensionPixelOffset(R.dimen.live_tag_horizontal_padding)

        isAllCaps = true
        // Applied before the colour and size so those later calls override whatever the appearance
        // sets.
        setTextAppearance(R.style.TextMedium)
        setTextColor(context.getColor(R.color.white))
        // The size is given in pixels, taken straight from the dimension.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.small_text_size))
        setText(R.string.live_tag_content)
        setBackgroundResource(R.drawable.live_tag_background)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    var isOffline: Boolean = false
        private set

    fun setState(isOffline: Boolean) {
        this.isOffline = isOffline
        setTextColor(context.getColor(if (this.isOffline) R.color.additional else R.color.white))
        setText(if (this.isOffline) R.string.live_tag_offline_content else R.string.live_tag_content)
        setBackgroundResource(if (this.isOffline) R.drawable.live_tag_offline_background else R.drawable.live_tag_background)
    }
}
