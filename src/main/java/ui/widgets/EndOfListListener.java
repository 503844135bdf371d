/*
 * Reports that the selection in a leanback list has reached the tail. When the selected position
 * falls within the last preloadCount items, it passes that position to onReachEnd. It fires on
 * every such selection, not only the first.
 */
package ui.widgets;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndOfListListener
extends OnChildViewHolderSelectedListener {
    public int preloadCount;
    public final Function1<Integer, Unit> onReachEnd;

    public EndOfListListener(Function1<? super Integer, Unit> onReachEnd) {
        this.onReachEnd = (Function1<Integer, Unit>) onReachEnd;
    }

    @Override
    public final void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // -1 means there is no selection.
        if (position == -1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Example: with 20 items and preloadCount 3 the threshold is 16, so positions 17 to 19
        // trigger the callback. Without a layout manager, nothing is reported.
        if (layoutManager != null && position > layoutManager.getItemCount() - 1 - this.preloadCount) {
            this.onReachEnd.invoke(position);
        }
    }
}
