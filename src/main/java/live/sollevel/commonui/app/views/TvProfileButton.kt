/*
 * Text view styled as a TV profile button. It uses a fixed background, a colour state list for the
 * text, and vertical padding from ui_padding_3.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TvProfileButton(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    init {
        setBackgroundResource(R.drawable.tv_profile_button_bg)
        setTextColor(context.getColorStateList(R.color.tv_switch_color))

        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.ui_padding_3)
        // paddingStart and paddingEnd are read after the super constructor has applied the XML
        // attributes, so horizontal padding from XML or the style is kept.
        setPadding(paddingStart, verticalPadding, paddingEnd, verticalPadding)
    }
}
