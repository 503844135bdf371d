package common

import android.graphics.Paint
import android.widget.TextView

/** A text that opens something on tap: underlined. */
fun TextView.renderAsClickable() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
