/*
 * Image span that draws its drawable vertically centred on the text line instead of resting it on
 * the baseline. getSize reports the drawable's right edge as the span width. When metrics are
 * passed in, it also rewrites them so the line is exactly as tall as the drawable around the
 * font's midpoint. draw then shifts the canvas to that same midpoint before painting.
 */
package ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public class CenteredDrawableSpan
extends ImageSpan {
    public CenteredDrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        // save and restore bracket the translate, so spans drawn later on the same canvas keep
        // their own origin.
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Top = y + descent - (descent - ascent) / 2 - height / 2. For example, y 100, ascent -40,
        // descent 10 and height 30 give 100 + 10 - 25 - 15 = 70.
        int descent = fontMetricsInt.descent;
        // center the drawable vertically on the text line
        canvas.translate(x, y + descent - (descent - fontMetricsInt.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Drawable drawable = this.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        Rect rect = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "getBounds(...)");
        // When no metrics object is passed, only the width is computed.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int descent = paintMetrics.descent;
            int ascent = paintMetrics.ascent;
            int height = rect.bottom - rect.top;
            // Midpoint relative to the baseline. For example, ascent -40 and descent 10 give 25 +
            // -40 = -15, so a 30-pixel drawable sets top and ascent to -30 and bottom and descent
            // to 0.
            int center = (descent - ascent) / 2 + ascent;
            int halfHeight = height / 2;
            fontMetricsInt.top = center - halfHeight;
            fontMetricsInt.ascent = center - halfHeight;
            fontMetricsInt.bottom = center + halfHeight;
            fontMetricsInt.descent = center + halfHeight;
        }
        // Width is bounds.right rather than the bounds width, so a non-zero left bound adds to the
        // span's width.
        return rect.right;
    }
}
