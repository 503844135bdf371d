/*
 * Draws a compact horizontal pill: init sets a vertically centred horizontal layout, a tinted
 * rounded background and padding from dimension resources, then inflates the label layout into
 * itself so that label can write through to its TextView.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.LazyThreadSafetyMode
import live.vkplay.app.R

class VideoLabel
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val videoLabelText: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.video_label_text) as TextView }

    // Until label is assigned, the shown text is whatever the inflated layout supplies, not this
    // empty default.
    var label: String = ""
        set(value) {
            field = value
            videoLabelText.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The tint list stays set and is applied to the background drawable assigned next.
        backgroundTintList = context.getColorStateList(R.color.viewersCounterBackground)

        background = ContextCompat.getDrawable(context, R.drawable.round_background)

        val paddingTopBottom = resources.getDimensionPixelOffset(R.dimen.small_viewers_counter_vertical_padding)
        val paddingStartEnd = resources.getDimensionPixelOffset(R.dimen.small_viewers_counter_horizontal_padding)

        setPadding(
            paddingStartEnd,
            paddingTopBottom,
            paddingStartEnd,
            paddingTopBottom
        )

        inflate(context, R.layout.video_label, this)
    }
}
