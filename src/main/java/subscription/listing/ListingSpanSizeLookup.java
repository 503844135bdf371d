package subscription.listing;

import androidx.recyclerview.widget.GridLayoutManager;

import live.boosty.domain.listing.ListingBlock;

public final class ListingSpanSizeLookup extends GridLayoutManager.c_2 {
    public final SubscriptionListingView view;

    public ListingSpanSizeLookup(SubscriptionListingView subscriptionListingView) {
        this.view = subscriptionListingView;
    }

    // Category blocks take one grid column, all other blocks span the full row.
    @Override
    public final int c(int position) {
        // The 3 must match the span count given to the grid layout manager, so a category takes
        // one third of a row.
        return this.view.listAdapter.e.f.get(position) instanceof ListingBlock.Category ? 1 : 3;
    }
}
