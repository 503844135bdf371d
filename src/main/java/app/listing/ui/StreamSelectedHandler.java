package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class StreamSelectedHandler extends rh.l_2 implements qh.l_2 {
    public final ListingViewDelegate store;

    public StreamSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    /**
     * A live stream block opens its blog's stream with OpenStreamClick, the same intent that
     * offline blocks send.
     */
    @Override
    public Object f(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        rh.j_2.f(stream, "it");
        this.store.dispatch(new ListingStore.Intent2.OpenStreamClick(stream.blog));
        return dh.q_2.a;
    }
}
