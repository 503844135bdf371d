package app.listing.ui;

import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.models.domain.record.Record;

public final class RecordSelectedHandler extends rh.l_2 implements qh.l_2 {
    public final ListingViewDelegate store;

    public RecordSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    /**
     * A record click sends OpenRecordStreamClick with the Record itself, not its blog, unlike the
     * stream and offline blocks.
     */
    @Override
    public Object f(Object obj) {
        Record record = (Record) obj;
        rh.j_2.f(record, "it");
        this.store.dispatch(new ListingStore.Intent2.OpenRecordStreamClick(record));
        return dh.q_2.a;
    }
}
