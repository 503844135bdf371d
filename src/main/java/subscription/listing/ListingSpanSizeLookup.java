package subscription.listing;

import androidx.recyclerview.widget.GridLayoutManager;

import live.boosty.domain.listing.ListingBlock;

public final class ListingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SubscriptionListingView view;

    public ListingSpanSizeLookup(SubscriptionListingView subscriptionListingView) {
        this.view = subscriptionListingView;
    }

    // Category blocks take one grid column, all other blocks span the full row.
    @Override
    public final int getSpanSize(int position) {
        // The 3 must match the span count given to the grid layout manager, so a category takes
        // one third of a row.
        return this.view.listAdapter.getItems().get(position) instanceof ListingBlock.Category ? 1 : 3;
    }
}
