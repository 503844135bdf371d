/*
 * Sends an ACTION_UP tap on a TextView to the ClickableSpan under the touch point, or to
 * onTextViewClicked when no span is there; the handler runs inside ThrottledTouchListener.
 */
package com.dravotra.commonui.ext

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import utils.ThrottledTouchListener

fun TextView.addSpanIntercept(
    builder: SpannableStringBuilder,
    onTextViewClicked: () -> Unit
) {
    val viewOnTouchListener: (View, MotionEvent) -> Unit = { v, event ->
        val tv = (v as TextView)
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                val layout = tv.layout
                val line: Int = layout.getLineForVertical(y)
                val offset: Int = layout.getOffsetForHorizontal(line, x)

                // Offsets come from the view's layout but spans come from builder, so builder must
                // hold the text the view displays; if several spans cover the offset, only the
                // first one fires.
                val clickableSpans = builder
                    .getSpans(offset, offset, ClickableSpan::class.java)
                if (clickableSpans.isNotEmpty()) {
                    clickableSpans[0].onClick(tv)
                } else {
                    onTextViewClicked()
                }
            }
        }
    }
    this.setOnTouchListener(
        ThrottledTouchListener(false, Ref.LongRef(), 500L, viewOnTouchListener)
    )
}
