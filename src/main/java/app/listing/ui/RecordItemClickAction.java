/*
 * Handles a click on a plain record item. It unwraps the Record, records a video click for the
 * record's blog at the given position when a listing source exists, and passes the Record rather
 * than the list item to the record handler. ListingAdapter wires it into the record-item delegate.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.record.Record;

public final class RecordItemClickAction extends Lambda implements Function2 {
    public final ListingLoadingSource source;
    public final Function1<Record, Unit> onRecordClick;

    public RecordItemClickAction(ListingLoadingSource source, Function1<? super Record, Unit> recordOut) {
        super(2);
        this.source = source;
        this.onRecordClick = (Function1<Record, Unit>) recordOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(recordItem, "item");
        // Tracking and forwarding both use this one record, so the tracked blog matches the record
        // that is forwarded.
        Record record = recordItem.record;
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, record.blog, index);
        }
        this.onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
