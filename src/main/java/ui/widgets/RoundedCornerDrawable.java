/*
 * Draws a drawable resource on top of a rounded rectangle filled with the dark colour, using the
 * common corner radius. The constructor loads the resource and throws IllegalArgumentException
 * when it cannot. draw sizes the inner drawable to these bounds, paints the background, then draws
 * the inner drawable over it. Opacity, alpha and colour filter go to the inner drawable only, so
 * the background paint is unaffected.
 */
package ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

public final class RoundedCornerDrawable
extends Drawable {
    public final Drawable drawable;
    public final Paint backgroundPaint;
    public final float cornerRadius;

    public RoundedCornerDrawable(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // getDrawable returns null for a resource it cannot load; that null is the failure handled
        // here.
        if (drawable != null) {
            this.drawable = drawable;
            this.cornerRadius = context.getResources().getDimension(R.dimen.common_corner_radius);
            Paint paint = new Paint();
            paint.setColor(context.getColor(R.color.dark));
            this.backgroundPaint = paint;
            return;
        }
        String message = "Incorrect drawable resource " + resId;
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.getBounds();
        // Copying the bounds on every draw keeps the inner drawable sized to this one after any
        // setBounds.
        this.drawable.setBounds(rect);
        canvas.save();
        float right = this.getBounds().right;
        float bottom = this.getBounds().bottom;
        float radius = this.cornerRadius;
        Paint paint = this.backgroundPaint;
        // The background is painted first so the inner drawable appears on top of it.
        canvas.drawRoundRect(0.0F, 0.0F, right, bottom, radius, radius, paint);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // Opacity comes from the inner drawable alone, even though the background is painted too.
        return this.drawable.getOpacity();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
}
