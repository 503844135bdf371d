/*
 * Turns a selected stream block into an OpenStreamClick intent for the stream's blog and
 * dispatches it through the listing view delegate.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class StreamSelectedHandler extends Lambda implements Function1 {
    public final ListingViewDelegate store;

    public StreamSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        // A null block fails here, before any intent is built.
        Intrinsics.checkNotNullParameter(stream, "it");
        this.store.dispatchEvent(new ListingStore.Intent.OpenStreamClick(stream.blog));
        return Unit.INSTANCE;
    }
}
