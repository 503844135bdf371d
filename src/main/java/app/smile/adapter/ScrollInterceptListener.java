/*
 * Item-touch listener whose work is all in onInterceptTouchEvent; onTouchEvent and
 * onRequestDisallowInterceptTouchEvent do nothing beyond null checks. It keeps no fields, and once
 * it detaches it stays off the RecyclerView until something adds it again.
 */
package app.smile.adapter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Keeps the parent from intercepting drags while the list can scroll horizontally; otherwise detaches itself.
public final class ScrollInterceptListener implements RecyclerView.OnItemTouchListener {
    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // z2 is true when either direction check reports that the list can still scroll
        // horizontally.
        boolean z2 = recyclerView.canScrollHorizontally(2) || recyclerView.canScrollHorizontally(1);
        int action = motionEvent.getAction();
        if (z2) {
            // Action 2 is ACTION_MOVE. Only moves ask the parent to stop intercepting, and
            // returning false leaves the event to the RecyclerView's normal handling.
            if (action != 2) {
                return false;
            }
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        // On a move, interception by the parent is allowed again before the listener removes
        // itself.
        if (action == 2) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        recyclerView.removeOnItemTouchListener(this);
        return true;
    }
}
