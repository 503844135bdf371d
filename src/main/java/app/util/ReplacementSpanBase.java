/*
 * Abstract ReplacementSpan base with a final getSize. deleteSpanAtCursor searches for these spans
 * and deletes each one as a whole.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ReplacementSpanBase extends ReplacementSpan {
    @Override
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(null);
        throw null;
    }
}
