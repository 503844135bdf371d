/*
 * Handles a click on a stream block. With the block and its adapter position, it records a video
 * click for the block's blog when a listing source is set, then forwards the block unchanged to
 * the stream handler.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;

public final class StreamClickAction extends Lambda implements Function2 {
    public final ListingLoadingSource source;
    public final Function1<ListingBlock.Stream, Unit> onStreamClick;

    public StreamClickAction(ListingLoadingSource source, Function1<? super ListingBlock.Stream, Unit> streamOut) {
        super(2);
        this.source = source;
        this.onStreamClick = (Function1<ListingBlock.Stream, Unit>) streamOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(stream, "item");
        // Tracking runs before the handler, so the click is recorded even if the handler throws.
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, stream.blog, index);
        }
        this.onStreamClick.invoke(stream);
        return Unit.INSTANCE;
    }
}
