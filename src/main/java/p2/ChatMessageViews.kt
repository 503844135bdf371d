package p2

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.text.TextPaint
import android.widget.TextView
import app.ui.createClickListener
import utils.dp

/** Sizes of the chat rows. */
object Dimens {
    /** This many dp in pixels of the device's display. */
    @JvmStatic
    fun dp(value: Int): Int = value.dp
}

/** Spans of the chat rows. */
object ViewUtils {
    /**
     * A tappable span (app.ui.createClickListener) in its defaults form: bit 0 of mask leaves
     * underlineText at its default, and the debounce time is always the default.
     */
    @JvmStatic
    fun clickableSpan(
        underlineText: Boolean,
        onClick: (View) -> Unit,
        onUpdateDrawState: (TextPaint) -> Unit,
        mask: Int,
    ): ClickableSpan =
        createClickListener(underlineText && mask and 1 == 0, onClick, onUpdateDrawState)
}

/** A tap on a chat row outside its tappable spans (names, mentions, links) calls onTap. */
class MessageGestureListener(
    private val textView: TextView,
    private val text: Spanned,
    private val onTap: () -> Unit,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val offset = textView.getOffsetForPosition(e.x, e.y)
        if (text.getSpans(offset, offset, ClickableSpan::class.java).isEmpty()) onTap()
        return true
    }
}
