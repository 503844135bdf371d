/*
 * Handles a click on an offline block. Given the block and its adapter position, it records a
 * video click for the block's blog when a listing source is set, then forwards the block unchanged
 * to the offline handler.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;

public final class OfflineClickAction extends Lambda implements Function2 {
    public final ListingLoadingSource source;
    public final Function1<ListingBlock.Offline, Unit> onOfflineClick;

    public OfflineClickAction(ListingLoadingSource source, Function1<? super ListingBlock.Offline, Unit> offlineOut) {
        super(2);
        this.source = source;
        this.onOfflineClick = (Function1<ListingBlock.Offline, Unit>) offlineOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListingBlock.Offline offline = (ListingBlock.Offline) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(offline, "item");
        // Without a source the click is passed on but not tracked.
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, offline.blog, index);
        }
        this.onOfflineClick.invoke(offline);
        return Unit.INSTANCE;
    }
}
