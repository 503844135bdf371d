/*
 * Renders listing store states into the delegate's adapter and skips repeats of the same blocks
 * and flags. Before each new list it updates two shared flags. The ScrollToTopRunnable given to
 * setItems reads these flags after the list is applied, to decide whether to scroll to the top.
 */
package app.listing.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import live.boosty.domain.listing.store.ListingStore;

public final class ListingStateObserver implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * Blocks, refreshing flag and loading flag from the last rendered state. It is null until the
     * first render, so the first state always goes through.
     */
    public Triple lastInput;
    public final BooleanRef initialScroll;
    public final ListingViewDelegate adapter;
    public final BooleanRef refreshFlag;

    public ListingStateObserver(BooleanRef booleanRef, ListingViewDelegate listingViewDelegate,
            BooleanRef booleanRef2) {
        this.initialScroll = booleanRef;
        this.adapter = listingViewDelegate;
        this.refreshFlag = booleanRef2;
    }

    // Only pushes a new list when the blocks or the flags have changed
    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        ListingStore.State state = (ListingStore.State) obj;
        Boolean bool = state.isRefreshing;
        Boolean bool2 = state.isLoading;
        List list = state.blocks;
        Triple triple2 = new Triple<>(list, bool, bool2);
        Triple triple3 = this.lastInput;
        this.lastInput = triple2;
        // Triple equality compares the list and both flags with equals. For example, two states
        // with equal blocks and false, false push the list only once.
        if (triple3 == null || !Intrinsics.areEqual(triple2, triple3)) {
            boolean refreshing = bool;
            boolean loading = bool2;
            BooleanRef booleanRef = this.initialScroll;
            // The flag is true only if it was already set or the state is refreshing, and only if
            // the adapter holds at most one item before the new list is set.
            booleanRef.element = (booleanRef.element || refreshing)
                            && this.adapter.adapter.getItems().size() <= 1;
            BooleanRef booleanRef2 = this.refreshFlag;
            // Once a loading state is seen this flag stays true until ScrollToTopRunnable clears
            // it.
            booleanRef2.element = booleanRef2.element || loading;
            this.adapter.adapter.setItems(list,
                    new ScrollToTopRunnable(booleanRef2, loading, booleanRef, this.adapter));
        }
    }
}
