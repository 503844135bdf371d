/*
 * Applies the same vertical centring as the drawable-based span, for a span built from a Bitmap
 * through ImageSpan's Context and Bitmap constructor. getSize reports the width and reshapes the
 * line metrics around the font's midpoint, and draw places the bitmap's drawable at that midpoint.
 */
package ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan
extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        // Only this span's drawing sees the translation, because the canvas is restored once the
        // drawable has been drawn.
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Example: y 50, ascent -20, descent 6 and bitmap height 16 give 50 + 6 - 13 - 8 = 35 as
        // the top, so the bitmap spans 35 to 51.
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
        // Metrics are rewritten only when the caller supplies an object to receive them.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int descent = paintMetrics.descent;
            int ascent = paintMetrics.ascent;
            int height = rect.bottom - rect.top;
            int center = (descent - ascent) / 2 + ascent;
            // Integer halving drops a pixel on odd heights: a height of 31 gives halfHeight 15, so
            // the metrics cover 30 pixels.
            int halfHeight = height / 2;
            fontMetricsInt.top = center - halfHeight;
            fontMetricsInt.ascent = center - halfHeight;
            fontMetricsInt.bottom = center + halfHeight;
            fontMetricsInt.descent = center + halfHeight;
        }
        // The width returned is the right bound, which equals the bitmap width only when the left
        // bound is 0.
        return rect.right;
    }
}
