/*
 * Turns a tap on a record into an OpenRecordStreamClick intent; ListingLabelHandler later opens it
 * with ContentType.RECORD.
 */
package categorylisting;

import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RecordItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public RecordItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a Record, and a null record is rejected before dispatch.
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        this.view.dispatchEvent(new ListingStore.Intent.OpenRecordStreamClick(record));
        return Unit.INSTANCE;
    }
}
