/*
 * Span that applies its foreground color first and then lets styleAction change any other
 * TextPaint setting.
 */
package live.vkplay.commonui.ext

import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class TvSpan(color: Int, val styleAction: (style: TextPaint) -> Unit) : ForegroundColorSpan(color) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        styleAction(ds)
    }
}
