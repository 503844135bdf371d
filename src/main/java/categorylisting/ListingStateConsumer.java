/*
 * Pushes new listing blocks from ListingStore state into the adapter, but only when the blocks or
 * the refreshing flag changed since the last call. It shares a boolean flag with
 * ScrollToTopRunnable to decide whether the list jumps to position 0 after the adapter applies the
 * new items.
 */
package categorylisting;

import java.util.List;

import kotlin.Pair;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ListingStateConsumer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * Last rendered pair of blocks and refreshing flag, or null before the first render.
     */
    public Pair lastState;
    public final Ref.BooleanRef isFirstUpdate;
    public final CategoryListingView view;

    public ListingStateConsumer(Ref.BooleanRef booleanRef, CategoryListingView categoryListingView) {
        this.isFirstUpdate = booleanRef;
        this.view = categoryListingView;
    }

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ListingStore.State state = (ListingStore.State) model;
        Boolean isRefreshing = state.isRefreshing;
        List blocks = state.blocks;
        Pair pair = new Pair<>(blocks, isRefreshing);
        Pair previous = this.lastState;
        this.lastState = pair;
        // Equal pairs are skipped, so a state that differs only in other fields, such as
        // isLoading, leaves the adapter untouched.
        if (previous == null || !Intrinsics.areEqual(pair, previous)) {
            boolean refreshing = isRefreshing;
            Ref.BooleanRef firstUpdate = this.isFirstUpdate;
            CategoryListingView view = this.view;
            boolean scrollToTop;
            // Scroll to top after the update only while the shown list holds at most one item.
            if (firstUpdate.element || refreshing) {
                // This is the item count before setItems. Example: refreshing with 1 shown item
                // gives true; with 20 shown items it gives false; if the flag was false and
                // refreshing is false, the count is not read.
                int size = view.adapter.getItems().size();
                scrollToTop = true;
                if (size > 1) {
                    scrollToTop = false;
                }
            } else {
                scrollToTop = false;
            }
            firstUpdate.element = scrollToTop;
            // The runnable reads the flag when it runs, so it sees the value just stored.
            view.adapter.setItems(blocks, new ScrollToTopRunnable(firstUpdate, view));
        }
    }
}
