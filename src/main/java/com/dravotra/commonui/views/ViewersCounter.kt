/*
 * Pill-shaped counter showing a viewer or view count, with an optional leading sign and trailing
 * arrow. The constructor reads the ViewersCounter styleable to choose a Size, a DisplayType and
 * the end content, applies padding, inflates the size's layout into itself and then calls
 * setLoading(false), which supplies the background. Setting count formats it through the
 * DisplayType. The other setters change the inflated children afterwards, so the layout must
 * define viewers_count and sign, and may define arrow.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravotra.core.strings.ResourceString
import java.util.Locale
import live.vkplay.app.R
import app.sollevel.support.PlayerUtils.replaceDotsWithCommas
import app.ui.CompactNumberFormatter.preciseCompactFormat
import app.ui.CompactNumberFormatter.trimDecimalSuffix
import app.ui.effects.TextSpanUtilsKt.setTextSpanEnabled

class ViewersCounter : LinearLayout {
    /**
     * Children are found lazily on first access, which comes after inflation in the constructor;
     * arrow may be absent from a layout, hence the nullable calls on it.
     */
    private val countViewLazy by lazy { findViewById<View?>(R.id.viewers_count) as TextView }
    private val countView get() = countViewLazy
    private val signLazy by lazy { findViewById<View?>(R.id.sign) as View }
    private val sign get() = signLazy
    private val arrowLazy by lazy { findViewById<View?>(R.id.arrow) }
    private val arrow get() = arrowLazy
    /**
     * Formats with the current displayType and isRecordMode, so calling setRecord after count
     * leaves the text stale until count is set again.
     */
    var count: Long = 0
        set(value) {
            field = value
            countView.text = replaceDotsWithCommas(displayType.format(value, isRecordMode).resolve(resources))
        }
    private val displayType: DisplayType
    private var hasArrow: Boolean
    private var isRecordMode = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backgroundTintList =
            context.getColorStateList(R.color.viewersCounterBackground)

        // Attributes are read by index: 2 is size (default 0, SMALL), 0 is display type (default
        // 1, FULL) and 1 is end content (default 1, NONE, so no arrow). A value past an enum's
        // range throws in values()[it].
        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewersCounter)
        val size = a.getInt(2, 0)
        displayType = a.getInt(0, 1).let { DisplayType.values()[it] }
        hasArrow = a.getInt(1, 1).let { EndContentType.values()[it] } == EndContentType.ARROW
        a.recycle()

        val viewSize = Size.values()[size]
        val vertical = resources.getDimensionPixelOffset(viewSize.verticalPadding)
        val horizontal = resources.getDimensionPixelOffset(viewSize.horizontalPadding)
        setPadding(horizontal, vertical, horizontal, vertical)

        inflate(context, viewSize.layout, this)

        arrow?.isVisible = hasArrow
        // Shows the sign and arrow and sets the round background, which the constructor does not
        // set directly.
        setLoading(false)
    }

    enum class Size(
        @LayoutRes
        val layout: Int,
        @DimenRes
        val verticalPadding: Int,
        @DimenRes
        val horizontalPadding: Int
    ) {
        SMALL(
            R.layout.viewers_counter_small,
            R.dimen.small_viewers_counter_vertical_padding,
            R.dimen.small_viewers_counter_horizontal_padding
        ),
        LARGE(
            R.layout.viewers_counter_large,
            R.dimen.common_padding_quarter,
            R.dimen.large_viewers_counter_horizontal_padding
        ),
        TV(
            R.layout.viewers_counter_tv,
            R.dimen.common_padding_quarter,
            R.dimen.large_viewers_counter_horizontal_padding
        ),
    }

    /**
     * Example: outside record mode, 1234567 becomes "1,234,567" in DIGITS_ONLY, and FULL passes
     * the same string to the plurals_viewers resource. In record mode DIGITS_ONLY uses the compact
     * formatter instead.
     */
    enum class DisplayType {
        DIGITS_ONLY {
            override fun format(count: Long, isRecordMode: Boolean): ResourceString =
                if (isRecordMode) {
                    val formatted = trimDecimalSuffix(preciseCompactFormat.format(count))
                    ResourceString.Raw(formatted)
                } else ResourceString.Raw("%,d".format(Locale.US, count))
        },
        FULL {
            override fun format(count: Long, isRecordMode: Boolean): ResourceString {
                val localized = "%,d".format(Locale.US, count)
                return ResourceString.MaskPlural(R.plurals.plurals_viewers, count.toInt(), localized)
            }
        };

        abstract fun format(count: Long, isRecordMode: Boolean): ResourceString
    }

    enum class EndContentType { ARROW, NONE }

    enum class ContentType(@DrawableRes val sign: Int) {
        VIEWERS(R.drawable.viewers_counter_sign_background),
        PAID_VIEWERS(R.drawable.viewers_counter_sign_paid),
        RESTREAM(R.drawable.viewers_counter_sign_restream),
        VIEWS(R.drawable.ic_record_views),
    }

    fun setStartContentType(type: ContentType) {
        sign.background = ContextCompat.getDrawable(context, type.sign)
    }

    fun setEndContentType(type: EndContentType) {
        hasArrow = type == EndContentType.ARROW
        arrow?.isVisible = hasArrow
    }

    /**
     * While loading, the sign, arrow and background are hidden and the loading flag goes to
     * setTextSpanEnabled for the count text; when loading ends, the arrow shows only if hasArrow
     * is set.
     */
    fun setLoading(loading: Boolean) {
        this.sign.isVisible = !loading
        this.arrow?.isVisible = !loading && hasArrow
        setTextSpanEnabled(this.countView, loading)
        this.background = if (loading) null else ContextCompat.getDrawable(context, R.drawable.round_background)
    }

    /**
     * Changes hasArrow without touching the arrow's visibility, which follows only at the next
     * setLoading or setEndContentType call; the sign drawable, sign size and text color switch
     * between the record and live looks.
     */
    fun setRecord(value: Boolean) {
        isRecordMode = value
        hasArrow = !value
        sign.background = ContextCompat.getDrawable(
            context,
            if (value) R.drawable.ic_record_views else R.drawable.viewers_counter_sign_background
        )
        sign.layoutParams.apply {
            width = resources.getDimensionPixelSize(
                if (value) R.dimen.viewers_counter_eye_width else R.dimen.viewers_counter_sign_diameter
            )
            height = resources.getDimensionPixelSize(
                if (value) R.dimen.viewers_counter_eye_height else R.dimen.viewers_counter_sign_diameter
            )
        }
        countView.setTextColor(
            ContextCompat.getColor(context, if (value) R.color.secondary else R.color.white)
        )
    }
}
