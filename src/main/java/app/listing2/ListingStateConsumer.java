/*
 * Turns each listing state into an adapter update. It submits state.blocks only when the (blocks,
 * isRefreshing) pair differs from the last one seen. It also sets a BooleanRef, shared with
 * ScrollToTopRunnable, that decides whether the list jumps to the top once the new items are
 * applied.
 */
package app.listing2;

import java.util.List;

import kotlin.Pair;

import live.boosty.domain.listing.store.ListingStore;

import listener.StateListener;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ListingStateConsumer implements StateListener {
    public final TabletListingPresenter presenter;
    public final BooleanRef scrollFlag;
    /**
     * Last (blocks, isRefreshing) pair seen; it is replaced on every call, so a state equal to the
     * previous one is skipped.
     */
    public Pair lastInput;

    public ListingStateConsumer(BooleanRef booleanRef, TabletListingPresenter tabletListingPresenter) {
        this.scrollFlag = booleanRef;
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final void onStateChanged(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        ListingStore.State state = (ListingStore.State) obj;
        boolean isRefreshing = state.isRefreshing;
        List items = state.blocks;
        Pair pair = new Pair(items, isRefreshing);
        Pair previousInput = this.lastInput;
        this.lastInput = pair;
        // Only re-submit the list when the items or the refreshing flag changed
        if (previousInput == null || !Intrinsics.areEqual(pair, previousInput)) {
            BooleanRef booleanRef = this.scrollFlag;
            boolean scrollPending = booleanRef.element;
            final TabletListingPresenter tabletListingPresenter = this.presenter;
            // A scroll to the top stays requested only while the adapter holds at most one item.
            // Refreshing over 1 item sets the flag to true. Refreshing over 20 items, or a plain
            // update with no pending scroll, sets it to false.
            if (scrollPending || isRefreshing) {
                boolean scrollToTop;
                if (tabletListingPresenter.adapter.getItems().size() <= 1) {
                    scrollToTop = true;
                } else {
                    scrollToTop = false;
                }
                booleanRef.element = scrollToTop;
            } else {
                booleanRef.element = false;
            }
            tabletListingPresenter.adapter.setItems(items, new ScrollToTopRunnable(booleanRef, tabletListingPresenter));
        }
    }
}
