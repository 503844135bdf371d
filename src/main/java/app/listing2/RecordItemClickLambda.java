/*
 * Click callback for recorded items: it dispatches OpenRecordStreamClick, carrying the block's
 * record field, through the presenter and returns Unit. The argument must be a non-null
 * ListingBlock.RecordItem, or the cast or the not-null check throws before anything is dispatched.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public RecordItemClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) obj;
        Intrinsics.checkNotNullParameter(recordItem, "it");
        ListingStore.Intent.OpenRecordStreamClick openRecordStreamClick = new ListingStore.Intent.OpenRecordStreamClick(recordItem.record);
        this.presenter.dispatchEvent(openRecordStreamClick);
        return Unit.INSTANCE;
    }
}
