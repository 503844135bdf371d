/*
 * Handles a tap on a live stream card. When the loading source is known, it reports the stream's
 * blog and row position through ListingTrackingHelper, then sends the stream item to the callback.
 * With a null source only the callback runs.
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

public final class StreamClickAction extends Lambda implements Function2 {
    public final Function1<ListingBlock.Stream, Unit> onStreamClick;
    public final ListingLoadingSource source;

    public StreamClickAction(ListingLoadingSource source, Function1<? super ListingBlock.Stream, Unit> onStreamClick) {
        super(2);
        this.source = source;
        this.onStreamClick = (Function1<ListingBlock.Stream, Unit>) onStreamClick;
    }

    /**
     * Casts the item and unboxes the position, e.g. an Integer 7 reaches the typed method as 7.
     */
    public Object invoke(Object item, Object position) {
        this.invoke((ListingBlock.Stream) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ListingBlock.Stream item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        ListingLoadingSource loadingSource = this.source;
        if (loadingSource != null) {
            // Tracking comes before the callback, so an exception thrown by the callback does not
            // lose the report.
            ListingTrackingHelper.trackVideoClick(loadingSource, item.blog, position);
        }

        this.onStreamClick.invoke(item);
    }
}
