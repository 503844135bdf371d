package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OfflineSelectedHandler extends rh.l_2 implements qh.l_2 {
    public final ListingViewDelegate store;

    public OfflineSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    /**
     * An offline block also dispatches OpenStreamClick with its blog, so offline and live entries
     * open the same way.
     */
    @Override
    public Object f(Object obj) {
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        rh.j_2.f(offline, "it");
        this.store.dispatch(new ListingStore.Intent2.OpenStreamClick(offline.blog));
        return dh.q_2.a;
    }
}
