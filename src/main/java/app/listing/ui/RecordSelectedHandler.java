/*
 * Turns a selected record into an OpenRecordStreamClick intent and dispatches it through the
 * listing view delegate.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.record.Record;

public final class RecordSelectedHandler extends Lambda implements Function1 {
    public final ListingViewDelegate store;

    public RecordSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        Record record = (Record) obj;
        // A null record fails here, before any intent is dispatched.
        Intrinsics.checkNotNullParameter(record, "it");
        this.store.dispatchEvent(new ListingStore.Intent.OpenRecordStreamClick(record));
        return Unit.INSTANCE;
    }
}
