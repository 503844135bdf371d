/*
 * Routes taps on the pinned header drawn by StickyHeaderDecoration. onInterceptTouchEvent claims
 * an ACTION_DOWN whose y is at or above the cached header's bottom, or at or above 0 when nothing
 * is cached. RecyclerView then sends claimed events to onTouchEvent, which passes a view, the
 * event and the cached header position to onHeaderClickListener.
 */
package app.stickyheader;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderTouchListener(StickyHeaderDecoration stickyHeaderDecoration) {
        this.decoration = stickyHeaderDecoration;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Only ACTION_DOWN (0) is handled, and only when a click listener was supplied.
        if (motionEvent.getAction() == 0) {
            StickyHeaderDecoration stickyHeaderDecoration = this.decoration;
            if (stickyHeaderDecoration.onHeaderClickListener != null) {
                StickyHeaderDecoration.CurrentHeader currentHeader = stickyHeaderDecoration.currentHeader;
                RecyclerView.ViewHolder viewHolder;
                View view;
                if (currentHeader != null && (viewHolder = currentHeader.viewHolder) != null) {
                    view = viewHolder.itemView;
                } else {
                    view = null;
                }
                int i = -1;
                // The -1 sizes make the bounds test fail when no header is cached, so the touched
                // child is looked up instead.
                int width = view != null ? view.getWidth() : -1;
                int height = view != null ? view.getHeight() : -1;
                // The header is laid out from 0,0, so this tests the header's own rectangle; for
                // example, with a 1080x120 header, a tap at y 50 hits it and a tap at y 300 falls
                // through to findChildViewUnder.
                if (!(motionEvent.getX() < width) || !(motionEvent.getY() < height)) {
                    // Outside the sticky header: find the child under the touch point
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    View touchedChild = recyclerView.findChildViewUnder(x, y);
                    view = touchedChild;
                }
                // If no child lies under the point, the listener is not called; otherwise the
                // position passed is the cached header's position, or -1 when none is cached, even
                // when view is an ordinary list child.
                if (view != null) {
                    StickyHeaderDecoration.CurrentHeader currentHeader2 = stickyHeaderDecoration.currentHeader;
                    int position = currentHeader2 != null ? currentHeader2.position : i;
                    stickyHeaderDecoration.onHeaderClickListener.invoke(view, motionEvent, Integer.valueOf(position));
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        if (motionEvent.getAction() != 0) {
            return false;
        }
        float y = motionEvent.getY();
        StickyHeaderDecoration.CurrentHeader currentHeader = this.decoration.currentHeader;
        View view = null;
        RecyclerView.ViewHolder viewHolder = currentHeader != null ? currentHeader.viewHolder : null;
        if (viewHolder != null) {
            view = viewHolder.itemView;
        }
        // The comparison uses <=, so a tap exactly on the header's bottom edge is still claimed.
        return y <= ((float) (view != null ? view.getBottom() : 0));
    }
}
