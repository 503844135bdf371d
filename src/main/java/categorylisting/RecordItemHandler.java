package categorylisting;

import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.record.Record;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import dh.Unit;

/**
 * Sends the whole Record in OpenRecordStreamClick, not only its blog. An argument other than a
 * Record fails the cast.
 */
public final class RecordItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public RecordItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.f(record, "it");
        this.view.dispatchEvent(new ListingStore.Intent2.OpenRecordStreamClick(record));
        return Unit.INSTANCE;
    }
}
