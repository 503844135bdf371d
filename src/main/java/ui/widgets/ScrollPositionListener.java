/*
 * Tracks which edge item a RecyclerView scroll has reached and reports it when it changes. An
 * upward scroll (dy negative) reads the first visible position, and any other scroll reads the
 * last, using whichever supported layout manager is in use. The result goes to onPositionChanged
 * only when it differs from lastPosition, which is updated after every scroll. An unsupported
 * layout manager is tolerated on a leanback BaseGridView, and any other unsupported case throws.
 */
package ui.widgets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionListener
extends RecyclerView.OnScrollListener {
    /**
     * Starts at 0, so a first result of 0 is not reported.
     */
    public int lastPosition;
    public final RecyclerView.LayoutManager layoutManager;
    public final Function1<Integer, Unit> onPositionChanged;

    public ScrollPositionListener(LinearLayoutManager layoutManager, Function1 onPositionChanged) {
        this.layoutManager = layoutManager;
        this.onPositionChanged = onPositionChanged;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stays 0 when no branch sets it, for example when a staggered grid returns no spans or
        // when an upward scroll happens on a BaseGridView with another manager.
        int position = 0;
        Integer extreme = null;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // A dy of 0 takes the downward branch, so a layout pass that reports no movement reads the
        // last visible item.
        if (dy < 0) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // smallest first visible position over all spans
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                if (positions.length != 0) {
                    int min = positions[0];
                    // Example: spans reporting [4, 2, 5] yield 2.
                    for (int index = 1; index <= positions.length - 1; index++) {
                        int value = positions[index];
                        if (min > value) {
                            min = value;
                        }
                    }
                    extreme = min;
                }
                if (extreme != null) {
                    position = extreme;
                }
            } else if (layoutManager instanceof GridLayoutManager) {
                position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof FlexboxLayoutManager) {
                position = ((FlexboxLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (!(view instanceof androidx.leanback.widget.BaseGridView)) {
                // NoWhenBranchMatchedException is thrown for a layout manager outside the handled
                // types on a view that is not a BaseGridView.
                throw new NoWhenBranchMatchedException();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // largest last visible position over all spans
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            if (positions.length != 0) {
                int max = positions[0];
                // Example: spans reporting [4, 9, 7] yield 9.
                for (int index = 1; index <= positions.length - 1; index++) {
                    int value = positions[index];
                    if (max < value) {
                        max = value;
                    }
                }
                extreme = max;
            }
            if (extreme != null) {
                position = extreme;
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof FlexboxLayoutManager) {
            position = ((FlexboxLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            if (!(view instanceof androidx.leanback.widget.BaseGridView)) {
                throw new NoWhenBranchMatchedException();
            }
            // Here the result is the number of attached child views, not an adapter position.
            position = layoutManager.getChildCount();
        }
        // Example: results 10, 10 and 12 over three scrolls fire the callback twice, with 10 and
        // then 12.
        if (position != this.lastPosition) {
            this.onPositionChanged.invoke(position);
        }
        this.lastPosition = position;
    }
}
