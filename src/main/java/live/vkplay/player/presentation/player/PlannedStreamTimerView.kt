/*
 * Renders a countdown to a planned stream start inside the inflated child layout. Callers only
 * assign timerType, and its setter sends each value through setTimer. setTimer hides the layout,
 * or shows a title with either a single day count or a days, hours and minutes breakdown.
 */
package live.vkplay.player.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import live.vkplay.app.R

class PlannedStreamTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {
    /**
     * Resolved on first access with no locking, so use it only from the UI thread. The !! throws
     * if the inflated layout lacks this id.
     */
    private val title: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.title)!!
    }
    private val daysTimer: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.daysTimer)!!
    }
    private val detailTimer: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.detailTimer)!!
    }
    private val daysCount: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.daysCount)!!
    }
    private val hoursCount: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.hoursCount)!!
    }
    private val minutesCount: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.minutesCount)!!
    }
    private val layout: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.layout)!!
    }

    /**
     * The initializer writes the backing field without calling the setter, so the first render
     * happens in init. Every assignment re-renders, even when the value is equal to the current
     * one.
     */
    var timerType: TimerType = TimerType.NoneTimer
        set(value) {
            field = value
            setTimer(value)
        }

    sealed class TimerType {
        data object NoneTimer : TimerType() {
            override fun toString() = "None"
        }
        data class DaysTimer(val daysCount: Int) : TimerType()
        data class DetailTimer(
            val daysCount: Int,
            val hoursCount: Int,
            val minutesCount: Int,
        ) : TimerType()
        data object StartSoonTimer : TimerType() {
            override fun toString() = "StartSoon"
        }
    }

    init {
        View.inflate(context, R.layout.planned_stream_timer, this)
        // Must come after the inflation: the setter hides the view named layout, which
        // findViewById can only find once the children exist.
        timerType = TimerType.NoneTimer
    }

    private fun setTimer(timer: TimerType) {
        when (timer) {
            is TimerType.NoneTimer -> {
                layout.isVisible = false
            }
            is TimerType.DaysTimer -> {
                layout.isVisible = true
                detailTimer.isVisible = false
                daysTimer.isVisible = true
                daysTimer.text = String.format(context.getString(R.string.count_days), timer.daysCount)
                title.text = context.getString(R.string.stream_start_at)
                title.alpha = 0.5f
            }
            is TimerType.DetailTimer -> {
                layout.isVisible = true
                detailTimer.isVisible = true
                daysTimer.isVisible = false
                // All three counters use the same pattern; for example, DetailTimer(1, 4, 30)
                // formats 1, 4 and 30 into separate fields.
                daysCount.text = String.format(context.getString(R.string.count_formatter), timer.daysCount)
                hoursCount.text = String.format(context.getString(R.string.count_formatter), timer.hoursCount)
                minutesCount.text = String.format(context.getString(R.string.count_formatter), timer.minutesCount)
                title.text = context.getString(R.string.stream_start_at)
                title.alpha = 0.5f
            }
            is TimerType.StartSoonTimer -> {
                layout.isVisible = true
                detailTimer.isVisible = false
                daysTimer.isVisible = false
                // Only this state shows the title at full opacity; both countdown states dim it to
                // half.
                title.text = context.getString(R.string.stream_start_soon)
                title.alpha = 1f
            }
        }
    }
}
