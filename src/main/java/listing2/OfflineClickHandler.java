/*
 * Click handler for offline blocks in the listing. When a ListingLoadingSource was given, it first
 * logs a video click with the block's blog and adapter position. It then always passes the block
 * to onClick, so a null source drops only the tracking, not the callback.
 */
package listing2;

import app.listing.ui.ListingTrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;

public final class OfflineClickHandler extends Lambda<Unit> implements Function2<ListingBlock.Offline, Integer, Unit> {
    public final Function1<ListingBlock.Offline, Unit> $onClick;
    public final ListingLoadingSource $source;

    public OfflineClickHandler(ListingLoadingSource listingLoadingSource, Function1<? super ListingBlock.Offline, Unit> onClick) {
        super(2);
        this.$source = listingLoadingSource;
        this.$onClick = (Function1<ListingBlock.Offline, Unit>) onClick;
    }

    @Override
    public Unit invoke(ListingBlock.Offline item, Integer position) {
        ListingBlock.Offline offline = item;
        // Unboxing the position throws NullPointerException if it is null, before the item check
        // runs.
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(offline, "item");
        ListingLoadingSource listingLoadingSource = this.$source;
        if (listingLoadingSource != null) {
            ListingTrackingHelper.trackVideoClick(listingLoadingSource, offline.blog, intValue);
        }
        this.$onClick.invoke(offline);
        return Unit.INSTANCE;
    }
}
