/*
 * Handles a tap on a record card. With a loading source set, it reports a video click for the blog
 * that owns the record, then forwards the record item to the callback. The callback runs whether
 * or not a source is set.
 */
package listing;

import app.listing.ui.ListingTrackingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;

public final class RecordClickAction extends Lambda implements Function2 {
    public final Function1<ListingBlock.RecordItem, Unit> onRecordClick;
    public final ListingLoadingSource source;

    public RecordClickAction(ListingLoadingSource source, Function1<? super ListingBlock.RecordItem, Unit> onRecordClick) {
        super(2);
        this.source = source;
        this.onRecordClick = (Function1<ListingBlock.RecordItem, Unit>) onRecordClick;
    }

    /**
     * Generic entry point; a non-RecordItem argument throws ClassCastException, and the result is
     * Unit.
     */
    public Object invoke(Object item, Object position) {
        this.invoke((ListingBlock.RecordItem) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ListingBlock.RecordItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        ListingLoadingSource loadingSource = this.source;
        if (loadingSource != null) {
            // The blog is reached through item.record.blog, so the report needs the record in the
            // item.
            ListingTrackingHelper.trackVideoClick(loadingSource, item.record.blog, position);
        }

        this.onRecordClick.invoke(item);
    }
}
