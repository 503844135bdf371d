/*
 * Compact pill-shaped label that shows a video's age string. The constructor lays it out
 * horizontally and centered, gives it a tinted rounded background and padding, then inflates
 * R.layout.video_age into itself. Setting age writes the string into the inflated text view.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import live.vkplay.app.R

class VideoAge : LinearLayout {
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
        background = ContextCompat.getDrawable(context, R.drawable.round_background)

        val vertical = resources.getDimensionPixelOffset(
            R.dimen.small_viewers_counter_vertical_padding
        )
        val horizontal = resources.getDimensionPixelOffset(
            R.dimen.small_viewers_counter_horizontal_padding
        )
        setPadding(horizontal, vertical, horizontal, vertical)

        inflate(context, R.layout.video_age, this)
    }

    /**
     * Looked up lazily on first use, after the constructor has inflated the layout; the cast
     * throws if the layout has no TextView with this id.
     */
    private val videoAgeTextLazy by lazy { findViewById<View?>(R.id.video_age_text) as TextView }
    private val videoAgeText: TextView
        get() = videoAgeTextLazy

    /**
     * Starts empty without touching the view; only assignments update the text.
     */
    var age: String = ""
        set(value) {
            field = value
            videoAgeText.text = age
        }
}
