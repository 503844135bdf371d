/*
 * Shows a formatted time that starts at zero and re-formats only when the whole-second value
 * changes.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import timeformat.TimeFormatter

class OptimizedTimeView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    private val formatter = TimeFormatter()
    private var seconds = 0

    init {
        text = formatter.format(0)
    }

    fun setSeconds(seconds: Int) {
        // Repeated calls with the same second neither format again nor reassign the text.
        if (this.seconds != seconds) {
            text = formatter.format(seconds)
            this.seconds = seconds
        }
    }
}
