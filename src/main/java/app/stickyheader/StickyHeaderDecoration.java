/*
 * Draws a copy of the current section header pinned to the top of a RecyclerView that uses a
 * LinearLayoutManager. isHeaderPosition tells which adapter positions are headers. onDrawOver
 * walks back from the first visible item to the nearest header, builds or reuses a holder for it,
 * and draws it over the list, shifted up when the next header reaches its bottom. currentHeader
 * caches that holder; StickyHeaderObserver clears it on onChanged, and StickyHeaderTouchListener
 * reads it to route taps to onHeaderClickListener.
 */
package app.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holder and position of the header last built for drawing; null until the first successful
     * build and after onChanged.
     */
    public CurrentHeader currentHeader;
    /**
     * Set to false by the constructor, so onDrawOver clips the pushed header rather than fading
     * it.
     */
    public final boolean fadeHeader;
    /**
     * Receives adapter positions, and can receive -1 when the pushing child has no holder or no
     * adapter position.
     */
    public final Function1<Integer, Boolean> isHeaderPosition;
    public final Function3<View, MotionEvent, Integer, Unit> onHeaderClickListener;

    /**
     * Pairs a header position with the holder built for it; equality compares both, with the
     * holders compared through equals.
     */
    public static final class CurrentHeader {
        public final int position;
        public final RecyclerView.ViewHolder viewHolder;

        public CurrentHeader(int i, RecyclerView.ViewHolder viewHolder) {
            this.position = i;
            this.viewHolder = viewHolder;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentHeader)) {
                return false;
            }
            CurrentHeader currentHeader = (CurrentHeader) obj;
            return this.position == currentHeader.position && Intrinsics.areEqual(this.viewHolder, currentHeader.viewHolder);
        }

        @Override
        public final int hashCode() {
            return this.viewHolder.hashCode() + (Integer.hashCode(this.position) * 31);
        }

        @Override
        public final String toString() {
            return "CurrentHeader(position=" + this.position + ", viewHolder=" + this.viewHolder + ")";
        }
    }

    /**
     * function1 decides header positions and function3 handles header taps. The data observer is
     * registered only if getAdapter is non-null here, so the adapter should be set before this
     * constructor runs.
     */
    public StickyHeaderDecoration(RecyclerView recyclerView, Function1 function1, Function3 function3, int i) {
        // i is the default-argument mask; bit 8 leaves the click listener unset
        Function3 clickListener = (i & 8) != 0 ? null : function3;
        this.fadeHeader = false;
        this.isHeaderPosition = function1;
        this.onHeaderClickListener = clickListener;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new StickyHeaderObserver(this));
        }
        recyclerView.addOnLayoutChangeListener(new StickyHeaderLayoutListener(this));
        StickyHeaderTouchListener touchListener = new StickyHeaderTouchListener(this);
        recyclerView.addOnItemTouchListener(touchListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View pushingView = null;
        // With any layout manager other than LinearLayoutManager, nothing is drawn.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int headerPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // -1 means no item is visible, so there is no header to draw.
            if (headerPosition == -1) {
                return;
            }
            View headerView;
            if (recyclerView.getAdapter() != null) {
                // Walk back to the nearest header at or above the first visible item
                while (!this.isHeaderPosition.invoke(Integer.valueOf(headerPosition)).booleanValue()) {
                    headerPosition--;
                    // If no position from the first visible one down to 0 is a header, nothing is
                    // pinned; for example, with the first visible item at 4 and headers only from
                    // 6 on, the walk ends at -1.
                    if (headerPosition < 0) {
                        headerPosition = -1;
                        break;
                    }
                }
                RecyclerView.Adapter adapter;
                if (headerPosition != -1 && (adapter = recyclerView.getAdapter()) != null) {
                    int viewType = adapter.getItemViewType(headerPosition);
                    CurrentHeader currentHeader = this.currentHeader;
                    RecyclerView.ViewHolder cachedHolder;
                    // The cached holder is reused only for the same position and the same view
                    // type. Changed data at that position would still be drawn from the old
                    // holder, which is why onChanged clears the cache.
                    if (currentHeader != null && currentHeader.position == headerPosition && (cachedHolder = currentHeader.viewHolder) != null && cachedHolder.getItemViewType() == viewType) {
                        headerView = cachedHolder.itemView;
                    } else {
                        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                        // The holder comes from the adapter but is never attached to the
                        // RecyclerView; it is only measured, laid out and drawn here.
                        RecyclerView.ViewHolder viewHolder = adapter2 != null ? adapter2.createViewHolder(recyclerView, viewType) : null;
                        if (viewHolder != null) {
                            RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                            if (adapter3 != null) {
                                adapter3.bindViewHolder(viewHolder, headerPosition);
                            }
                            View itemView = viewHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                            // The width spec is EXACTLY the list width and the height spec is
                            // UNSPECIFIED; getChildMeasureSpec then subtracts padding and applies
                            // the layout params. For example, a 1080-px list with 16 px of padding
                            // on each side gives a MATCH_PARENT header exactly 1048 px wide.
                            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
                            int paddingLeft = recyclerView.getPaddingLeft();
                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingRight() + paddingLeft, itemView.getLayoutParams().width);
                            int paddingTop = recyclerView.getPaddingTop();
                            itemView.measure(childWidthSpec, ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingBottom() + paddingTop, itemView.getLayoutParams().height));
                            // After layout at 0,0 the header's top is 0, so getBottom equals its
                            // height; the touch listener relies on this too.
                            itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                            this.currentHeader = new CurrentHeader(headerPosition, viewHolder);
                        }
                        headerView = viewHolder != null ? viewHolder.itemView : null;
                    }
                } else {
                    headerView = null;
                }
            } else {
                headerView = null;
            }
            if (headerView == null) {
                return;
            }
            // contactPoint is the pinned header's bottom edge in list coordinates; for example, a
            // top padding of 8 and a 120-px header give 128.
            int contactPoint = recyclerView.getPaddingTop() + headerView.getBottom();
            // Find the child that crosses the bottom edge of the sticky header
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                Rect rect = new Rect();
                recyclerView.getDecoratedBoundsWithMargins(child, rect);
                // A child qualifies when it straddles contactPoint, with its top at or above it
                // and its bottom below it; the first such child in child order is taken.
                if (rect.bottom > contactPoint && rect.top <= contactPoint) {
                    pushingView = child;
                    break;
                }
            }
            // When no child crosses the edge, nothing is drawn in this frame.
            if (pushingView == null) {
                return;
            }
            RecyclerView.ViewHolder pushingHolder = recyclerView.getChildViewHolder(pushingView);
            // Only a header child pushes; any other straddling child leaves the header pinned just
            // below the top padding.
            if (this.isHeaderPosition.invoke(Integer.valueOf(pushingHolder != null ? pushingHolder.getAbsoluteAdapterPosition() : -1)).booleanValue()) {
                // The next header pushes the current one up
                int paddingTop = recyclerView.getPaddingTop();
                canvas.save();
                boolean fade = this.fadeHeader;
                if (!fade) {
                    canvas.clipRect(0, paddingTop, canvas.getWidth(), headerView.getHeight() + paddingTop);
                } else {
                    canvas.saveLayerAlpha(new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), (int) ((float) (pushingView.getTop() - paddingTop) / pushingView.getHeight() * 255));
                }
                // The offset puts the header's bottom on the pushing header's top; for example,
                // with no padding, a 120-px header and the next header's top at 80, drawing starts
                // at -40 and the clip hides everything above 0.
                canvas.translate(0.0f, pushingView.getTop() - headerView.getHeight());
                headerView.draw(canvas);
                if (fade) {
                    canvas.restore();
                }
                canvas.restore();
                return;
            }
            int paddingTop = recyclerView.getPaddingTop();
            canvas.save();
            canvas.translate(0.0f, paddingTop);
            headerView.draw(canvas);
            canvas.restore();
        }
    }
}
