/*
 * Renders the block list of a subscription listing state into the view's adapter, skipping the
 * update when the blocks equal the ones seen on the previous render.
 */
package subscription.listing;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class ListingStateConsumer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    public final SubscriptionListingView view;
    /**
     * Blocks from the previous render; null before the first render, which therefore always
     * reaches the adapter.
     */
    public List lastBlocks;

    public ListingStateConsumer(SubscriptionListingView subscriptionListingView) {
        this.view = subscriptionListingView;
    }

    @Override
    public final void render(Object model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        SubscriptionListingStore.State state2 = (SubscriptionListingStore.State) model;
        List list = this.lastBlocks;
        List<ListingBlock> list2 = state2.blocks;
        // Stored before the comparison and the binding check, so an update skipped for a missing
        // binding is not retried when the same blocks arrive again.
        this.lastBlocks = list2;
        if (list == null || !kotlin.jvm.internal.Intrinsics.areEqual(list2, list)) {
            SubscriptionListingView subscriptionListingView = this.view;
            androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) subscriptionListingView.binding.invoke();
            if (binding != null) {
                // The new items go to the adapter together with a ScrollToTopRunnable built on the
                // current binding.
                subscriptionListingView.listAdapter.setItems(list2, new ScrollToTopRunnable((app.binding.RefreshListScreenBinding) binding));
            }
        }
    }
}
