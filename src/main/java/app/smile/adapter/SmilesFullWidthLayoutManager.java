package app.smile.adapter;

import android.content.Context;

/**
 * Smooth scroller whose vertical snap preference is -1, LinearSmoothScroller.SNAP_TO_START, so the
 * item scrolled to lines up with the top edge.
 */
public final class SmilesFullWidthLayoutManager extends androidx.recyclerview.widget.LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public SmilesFullWidthLayoutManager(Context context) {
        super(context);
    }
}
