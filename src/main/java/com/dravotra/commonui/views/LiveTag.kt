/*
 * A text view preset in init as an all-caps label with a fixed string, white small text, a
 * background drawable and padding, reading no custom attributes.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import live.vkplay.app.R

class LiveTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.live_tag_horizontal_padding)

        isAllCaps = true

        setTextAppearance(R.style.TextMedium)
        setTextColor(context.getColor(R.color.white))
        // Comes after setTextAppearance so the explicit size overrides the style's size; pixel
        // units are used because getDimension already returns pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.small_text_size))
        setText(R.string.live_tag_content)

        setBackgroundResource(R.drawable.live_tag_background)

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
