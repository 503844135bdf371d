/*
 * Pushes listing state into the adapter, skipping any state whose blocks and refreshing flag equal
 * the last rendered pair. On a change it recomputes the shared scroll-to-top flag and submits the
 * blocks together with a ScrollToTopTask, which reads that flag once the adapter has applied them.
 */
package app.listing4;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

/**
 * listing observer
 */
public final class ListingStateObserver implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    // Whether the list should scroll to the top once the submitted blocks are applied.
    public final Ref.BooleanRef holder;
    public final ListingView view;

    public Pair<List<ListingBlock>, Boolean> lastState;

    public ListingStateObserver(Ref.BooleanRef holder, ListingView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void render(Object model) {
        ListingStore.State state = (ListingStore.State) model;
        boolean isSame = false;
        Pair<List<ListingBlock>, Boolean> currentState = new Pair<>(state.blocks, state.isRefreshing);
        Pair<List<ListingBlock>, Boolean> prevState = lastState;
        lastState = currentState;

        if (prevState != null) {
            if (currentState != null && currentState.equals(prevState)) {
                isSame = true;
            }
        }
        if (!isSame) {
            List<ListingBlock> blocks = state.blocks;

            final ListingView view = this.view;
            final Ref.BooleanRef holder = this.holder;
            // Counts the adapter's old items, before setItems runs. Example: a refreshing state
            // with one old item sets the flag true, while five old items make it false; once true,
            // the flag stays true through non-refreshing states only while the adapter holds at
            // most one item.
            holder.element = (holder.element || state.isRefreshing) && view.adapter.getItems().size() <= 1;
            view.adapter.setItems(blocks, new ScrollToTopTask(holder, view));
        }
    }
}
