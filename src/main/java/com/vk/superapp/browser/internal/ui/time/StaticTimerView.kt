/*
 * Inflates a fixed timer layout into itself and keeps references to its day, hour, minute and
 * second text views and two labels; no values are set on them here.
 */
package com.vk.superapp.browser.internal.ui.time

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.superapp.browser.R

internal class StaticTimerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val daysView: TextView
    private val hoursView: TextView
    private val minutesView: TextView
    private val secondsView: TextView
    private val dayLabelView: TextView
    private val timeLabelView: TextView

    /**
     * Inflating with this as root attaches the views as children, so the findViewById lookups must
     * come after it.
     */
    init {
        inflate(context, R.layout.vk_app_static_timer_view, this)
        daysView = findViewById(R.id.days)
        hoursView = findViewById(R.id.hours)
        minutesView = findViewById(R.id.minutes)
        secondsView = findViewById(R.id.seconds)
        dayLabelView = findViewById(R.id.day_label)
        timeLabelView = findViewById(R.id.time_label)
    }
}
