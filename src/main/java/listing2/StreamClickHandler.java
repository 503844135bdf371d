/*
 * Click handler for stream blocks in the listing. When a ListingLoadingSource was given, it logs a
 * video click with the stream's blog and adapter position. It then always passes the stream to
 * onClick, so a null source drops only the tracking, never the callback.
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

public final class StreamClickHandler extends Lambda<Unit> implements Function2<ListingBlock.Stream, Integer, Unit> {
    public final Function1<ListingBlock.Stream, Unit> $onClick;
    public final ListingLoadingSource $source;

    public StreamClickHandler(ListingLoadingSource listingLoadingSource, Function1<? super ListingBlock.Stream, Unit> onClick) {
        super(2);
        this.$source = listingLoadingSource;
        this.$onClick = (Function1<ListingBlock.Stream, Unit>) onClick;
    }

    @Override
    public Unit invoke(ListingBlock.Stream item, Integer position) {
        ListingBlock.Stream stream = item;
        // Unboxing the position throws NullPointerException if it is null, before the item check
        // runs.
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(stream, "item");
        ListingLoadingSource listingLoadingSource = this.$source;
        if (listingLoadingSource != null) {
            ListingTrackingHelper.trackVideoClick(listingLoadingSource, stream.blog, intValue);
        }
        this.$onClick.invoke(stream);
        return Unit.INSTANCE;
    }
}
