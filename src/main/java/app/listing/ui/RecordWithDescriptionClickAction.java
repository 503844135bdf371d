/*
 * Handles a click on a record-with-description item. It takes the Record out of the item, records
 * a video click for the record's blog at the given position when a listing source is set, and
 * passes the Record to the record handler. ListingAdapter sends these clicks to the same
 * onRecordClick as plain record items.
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

public final class RecordWithDescriptionClickAction extends Lambda implements Function2 {
    public final ListingLoadingSource source;
    public final Function1<Record, Unit> onRecordClick;

    public RecordWithDescriptionClickAction(ListingLoadingSource source, Function1<? super Record, Unit> recordOut) {
        super(2);
        this.source = source;
        this.onRecordClick = (Function1<Record, Unit>) recordOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListingBlock.RecordWithDescriptionItem recordWithDescriptionItem = (ListingBlock.RecordWithDescriptionItem) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(recordWithDescriptionItem, "item");
        Record record = recordWithDescriptionItem.record;
        // A null source skips only the tracking; the handler still runs.
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, record.blog, index);
        }
        this.onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
