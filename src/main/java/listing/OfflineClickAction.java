/*
 * Handles a tap on an offline blog card at a list position. When a loading source is set it
 * reports a video click for the item's blog, then passes the item on to the callback. A null
 * source skips only the report, e.g. source null at position 0 just calls onOfflineClick(item).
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

public final class OfflineClickAction extends Lambda implements Function2 {
    public final Function1<ListingBlock.Offline, Unit> onOfflineClick;
    public final ListingLoadingSource source;

    public OfflineClickAction(ListingLoadingSource source, Function1<? super ListingBlock.Offline, Unit> onOfflineClick) {
        super(2);
        this.source = source;
        this.onOfflineClick = (Function1<ListingBlock.Offline, Unit>) onOfflineClick;
    }

    /**
     * Casts to an offline block and unboxes any Number position before calling the typed method.
     */
    public Object invoke(Object item, Object position) {
        this.invoke((ListingBlock.Offline) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ListingBlock.Offline item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        ListingLoadingSource loadingSource = this.source;
        if (loadingSource != null) {
            // Tracking uses the blog inside the offline item, not the item itself.
            ListingTrackingHelper.trackVideoClick(loadingSource, item.blog, position);
        }
        onOfflineClick.invoke(item);
    }
}
