/*
 * Banner view for a prediction that inflates its layout into an InterceptLayout and exposes the
 * title, message, buttons and progress indicator for outside code to fill. The expanded flag
 * switches the message between one ellipsized line and unlimited lines and swaps the roll-up arrow
 * icon. Unlike the fixed-message banner, it hides or shows nothing else.
 */
package live.vkplay.chat.presentation.chat.banners.prediction

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import alvino.InterceptLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.vkplay.app.R

internal class PredictionView(context: Context, attrs: AttributeSet?) : InterceptLayout(context, attrs, 0) {

    var expanded = false
        set(value) {
            // The field is stored first, and the icon and message settings all follow from it.
            field = value
            rollUp.setImageResource(if (value) R.drawable.ic_arrow_up else R.drawable.arrow_down)
            message.maxLines = if (value) Int.MAX_VALUE else 1
            message.ellipsize = if (value) null else TextUtils.TruncateAt.END
            message.isSingleLine = !value
        }

    private val messageLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.message)!! }
    val message: TextView by messageLazy

    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }
    val title: TextView by titleLazy

    private val hideLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.hide)!! }
    val hide: ImageButton by hideLazy

    private val rollUpLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.roll_up)!! }
    val rollUp: ImageButton by rollUpLazy

    private val progressIndicatorLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearProgressIndicator>(R.id.progress_indicator)!! }
    val progressIndicator: LinearProgressIndicator by progressIndicatorLazy

    init {
        inflate(context, R.layout.prediction_view, this)
        // Runs the setter once so the collapsed look is applied from the start; it must follow
        // inflate because the setter looks up child views.
        expanded = false
    }
}
