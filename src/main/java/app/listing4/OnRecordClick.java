/*
 * Record click handler for ListingAdapter. It casts the argument to ListingBlock.RecordItem, wraps
 * its record in OpenRecordStreamClick and dispatches that through the ListingView. A different
 * argument type throws ClassCastException at the cast.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OnRecordClick extends Lambda implements Function1 {
    public final ListingView view;

    public OnRecordClick(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) o;
        ListingStore.Intent intent = new ListingStore.Intent.OpenRecordStreamClick(recordItem.record);
        view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
