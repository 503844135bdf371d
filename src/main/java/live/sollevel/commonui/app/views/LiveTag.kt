/*
 * Text badge that shows a live label by default. setState switches it to an offline label, colour
 * and background. init applies setTextAppearance before setTextColor and setTextSize, so the
 * explicit colour and pixel size override anything the appearance sets.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class LiveTag(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    /* context = */ context,
    /* attrs = */ attrs,
    /* defStyleAttr = */ android.R.attr.textViewStyle
) {

    private var isOffline: Boolean = false

    init {
        val expectedHeight = resources.getDimensionPixelOffset(R.dimen.ui_padding_4)
        val expectedHorizontalPadding = resources.getDimensionPixelOffset(R.dimen.ui_padding_6)

        isAllCaps = true
        setTextAppearance(R.style.attrs_text_title_mono_semibold)

        setTextColor(context.getColor(R.color.white_full))
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_15))
        setText(R.string.ui_live_tag)

        setBackgroundResource(R.drawable.live_tag_bg)

        val horizontalPadding = expectedHorizontalPadding
        val verticalPadding = expectedHeight

        // Vertical padding comes from ui_padding_4 and horizontal padding from ui_padding_6, the
        // same on both sides.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Each call reapplies colour, text and background together, so calling it twice with the same
     * value gives the same result.
     */
    fun setState(newIsOffline: Boolean) {
        isOffline = newIsOffline

        setTextColor(context.getColor(if (isOffline) R.color.grey_dark else R.color.white_full))
        setText(if (isOffline) R.string.ui_offline_tag else R.string.ui_live_tag)

        setBackgroundResource(if (isOffline) R.drawable.offline_tag_bg else R.drawable.live_tag_bg)
    }
}
