/*
 * Lets an androidx dynamic animation drive the width of the indicator's worm dot, by reading and
 * writing its layout width in pixels.
 */
package app.dotsindicator.worm;

import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.commonui.dotsindicator.WormDotsIndicator;

/**
 * Animatable width property. The view passed in is only null-checked, and reads and writes always
 * target the indicator's worm dot.
 */
public final class DotWidthProperty extends FloatPropertyCompat<View> {
    public final WormDotsIndicator indicator;

    public DotWidthProperty(WormDotsIndicator indicator) {
        super("width");
        this.indicator = indicator;
    }

    /**
     * Returns the layout width as a float, or 0 when there is no worm dot or it has no layout
     * params; a special width such as WRAP_CONTENT comes back as its negative constant.
     */
    @Override
    public final float getValue(View obj) {
        Intrinsics.checkNotNullParameter((View) obj, "view");
        View activeDot = indicator.getWormDot();
        ViewGroup.LayoutParams layoutParams;
        if (activeDot != null) {
            layoutParams = activeDot.getLayoutParams();
        } else {
            layoutParams = null;
        }

        float width;
        if (layoutParams != null) {
            ViewGroup.LayoutParams params = layoutParams;
            width = (float)params.width;
        } else {
            width = 0.0F;
        }

        return width;
    }

    @Override
    public final void setValue(View obj, float width) {
        Intrinsics.checkNotNullParameter((View) obj, "view");
        WormDotsIndicator dotsIndicator = this.indicator;
        View dot = dotsIndicator.getWormDot();
        ViewGroup.LayoutParams layoutParams;
        if (dot != null) {
            layoutParams = dot.getLayoutParams();
        } else {
            layoutParams = null;
        }

        if (layoutParams != null) {
            ViewGroup.LayoutParams params = layoutParams;
            // The float is truncated toward zero, so an animated 12.7 sets a width of 12.
            params.width = (int)width;
        }

        // The dot is fetched again and asked to relayout, since changing the params field alone
        // does not resize it; with no dot, nothing happens.
        dot = dotsIndicator.getWormDot();
        if (dot != null) {
            dot.requestLayout();
        }

    }
}
