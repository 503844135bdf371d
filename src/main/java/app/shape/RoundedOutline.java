package app.shape;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outline provider that clips a view to a rounded rectangle, falling back to the
 * measured size while the view has not been laid out yet.
 */
public final class RoundedOutline extends ViewOutlineProvider {

    public final float radius;

    public RoundedOutline(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        int width = view.getWidth();
        // Before the first layout pass getWidth() is 0, so the measured size stands in. For
        // example, width 0 and measured width 320 give a 320-wide outline.
        width = width == 0 ? view.getMeasuredWidth() : width;
        int height = view.getHeight();
        height = height == 0 ? view.getMeasuredHeight() : height;
        outline.setRoundRect(0, 0, width, height, radius);
    }
}
