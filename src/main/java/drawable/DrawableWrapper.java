/*
 * Forwards the Drawable contract to one inner drawable held in wrappedDrawable. Size, opacity,
 * padding, state, alpha, filters and drawing pass straight through, and bounds and level changes
 * on the wrapper are pushed down through onBoundsChange and onLevelChange. The wrapper is also the
 * inner drawable's callback, so the inner drawable's invalidate, schedule and unschedule requests
 * are re-raised on the wrapper and reach the wrapper's own callback. Auto-mirroring, hotspot and
 * tint calls pass the inner drawable to j0.a_2.a_3 and j0.a_2.b_2 instead of calling it directly.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * The forwarding methods read this field without a null check, so it must be non-null before
     * any of them runs. Assigning it directly skips the callback wiring that the constructor does.
     */
    public Drawable wrappedDrawable;

    /**
     * Detaches any earlier drawable's callback and sets this wrapper as the new drawable's
     * callback. The inner drawable's redraw and animation requests then come back through
     * invalidateDrawable, scheduleDrawable and unscheduleDrawable.
     */
    public DrawableWrapper(Drawable drawable) {
        Drawable drawable2 = this.wrappedDrawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }


    @Override
    public final int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return this.wrappedDrawable.getState();
    }

    /**
     * Replaces the base setState, so the wrapper keeps no state set of its own. The result is the
     * inner drawable's answer to whether its appearance changed, and getState reads the same inner
     * state.
     */
    @Override
    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override
    public final Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }


    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    /**
     * The who argument is ignored. Invalidating the wrapper makes its own callback redraw it,
     * which redraws the inner drawable through draw.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return j0.a_2.a_3.d(this.wrappedDrawable);
    }

    @Override
    public final boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds on the wrapper calls this, so copying the rect keeps the inner drawable
     * drawing in the same area.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        this.wrappedDrawable.setBounds(bounds);
    }

    @Override
    public final boolean onLevelChange(int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    /**
     * Re-posts the inner drawable's runnable under this wrapper, so it runs through the wrapper's
     * callback. unscheduleDrawable removes it the same way.
     */
    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        j0.a_2.a_3.e(this.wrappedDrawable, mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        j0.a_2.b_2.e(this.wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        j0.a_2.b_2.f(this.wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public final void setTint(int tintColor) {
        j0.a_2.b_2.g(this.wrappedDrawable, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        j0.a_2.b_2.h(this.wrappedDrawable, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        j0.a_2.b_2.i(this.wrappedDrawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
