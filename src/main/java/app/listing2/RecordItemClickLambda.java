package app.listing2;

import dh.Unit;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

/**
 * Click callback for record items. The argument must be a ListingBlock.RecordItem, and its record
 * goes into OpenRecordStreamClick.
 */
public final class RecordItemClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public RecordItemClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) obj;
        Intrinsics.f(recordItem, "it");
        ListingStore.Intent.OpenRecordStreamClick openRecordStreamClick = new ListingStore.Intent.OpenRecordStreamClick(recordItem.record);
        this.presenter.dispatchEvent(openRecordStreamClick);
        return Unit.a;
    }
}
