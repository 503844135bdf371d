/*
 * Replaces a run of text with a drawable sized around that run; the text itself is never drawn
 * here. getSize measures the run and stores its box in textBounds, and draw then shifts that box
 * to the run's x position and stretches the drawable over it, so getSize must run for a run before
 * draw reads textBounds. The span also reports a line taller than the text, 1.125 times the
 * paint's text size, through the font metrics.
 */
package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class RoundedDrawableSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final Rect textBounds;
    /**
     * Reused on every draw call; it holds the bounds last given to the drawable.
     */
    public final Rect drawBounds;

    public RoundedDrawableSpan(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.textBounds = new Rect();
        this.drawBounds = new Rect();
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");

        int i6 = (int) f;
        // textSize is the 1.125-times line height and textSize2 is the extra eighth; the drawable
        // is inset by textSize2 at top and bottom. With text size 16, textSize is 18 and textSize2
        // is 2, so the drawable spans from the line top plus 2 to the line top plus 16, which is
        // 14 pixels high.
        double textSize = paint.getTextSize() * 1.125d;
        double textSize2 = textSize - paint.getTextSize();
        Rect rect = this.textBounds;
        Rect rect2 = this.drawBounds;
        // Only the horizontal position comes from draw's x argument, truncated to int; the width
        // was fixed by the last getSize call.
        rect2.left = rect.left + i6;
        rect2.right = rect.right + i6;
        rect2.top = (int) (i3 + textSize2);
        rect2.bottom = (int) (i3 + textSize - textSize2);
        Drawable drawable = this.drawable;
        drawable.setBounds(rect2);
        drawable.draw(canvas);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The run's characters are the half-open range from i to i2, taken as a String for
        // measureText.
        String charSequence2 = StringsKt.substring(charSequence, RangesKt.until(i, i2));

        // Same 1.125 factor as in draw, so the reported height and the drawn box agree.
        int textSize = (int) (paint.getTextSize() * 1.125d);
        Rect rect = this.textBounds;
        rect.left = 0;
        rect.top = 0;
        rect.right = (int) paint.measureText(charSequence2);
        rect.bottom = textSize;
        // The metrics can be null when only the width is asked for. When given, the line box
        // reaches textSize above the baseline and nothing below it.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = -textSize;
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = 0;
        }
        // left is always 0 here, so the width is the measured text width.
        return rect.right - rect.left;
    }
}
