package app.stickyheader;

import android.view.View;

/**
 * Drops the cached header when the list is laid out again, so the next draw measures it at the
 * list's new size (the data observer does the same when the items change).
 */
public final class StickyHeaderLayoutListener implements View.OnLayoutChangeListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderLayoutListener(StickyHeaderDecoration stickyHeaderDecoration) {
        this.decoration = stickyHeaderDecoration;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.decoration.currentHeader = null;
    }
}
