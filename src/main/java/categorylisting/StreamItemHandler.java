package categorylisting;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click on a live stream item: dispatches OpenStreamClick for its blog. An argument other than
 * ListingBlock.Stream fails the cast.
 */
public final class StreamItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public StreamItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        Intrinsics.checkNotNullParameter(stream, "it");
        this.view.dispatchEvent(new ListingStore.Intent.OpenStreamClick(stream.blog));
        return Unit.INSTANCE;
    }
}
