/*
 * Click handler for recorded items in the listing. When a ListingLoadingSource was given, it logs
 * a video click with the blog reached through the item's record and with the adapter position. It
 * then always passes the item to onClick, so a null source drops only the tracking.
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

public final class RecordItemClickHandler extends Lambda<Unit> implements Function2<ListingBlock.RecordItem, Integer, Unit> {
    public final Function1<ListingBlock.RecordItem, Unit> $onClick;
    public final ListingLoadingSource $source;

    public RecordItemClickHandler(ListingLoadingSource listingLoadingSource, Function1<? super ListingBlock.RecordItem, Unit> onClick) {
        super(2);
        this.$source = listingLoadingSource;
        this.$onClick = (Function1<ListingBlock.RecordItem, Unit>) onClick;
    }

    @Override
    public Unit invoke(ListingBlock.RecordItem item, Integer position) {
        ListingBlock.RecordItem recordItem = item;
        // Unboxing the position throws NullPointerException if it is null, before the item check
        // runs.
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(recordItem, "item");
        ListingLoadingSource listingLoadingSource = this.$source;
        if (listingLoadingSource != null) {
            ListingTrackingHelper.trackVideoClick(listingLoadingSource, recordItem.record.blog, intValue);
        }
        this.$onClick.invoke(recordItem);
        return Unit.INSTANCE;
    }
}
