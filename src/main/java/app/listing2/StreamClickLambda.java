/*
 * Click callback for stream blocks: it wraps the block's blog in OpenStreamClick, hands it to the
 * presenter's dispatchEvent and returns Unit. The argument must be a non-null ListingBlock.Stream,
 * or the cast or the not-null check throws.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public StreamClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Stream stream = (ListingBlock.Stream) obj;
        Intrinsics.checkNotNullParameter(stream, "it");
        ListingStore.Intent.OpenStreamClick openStreamClick = new ListingStore.Intent.OpenStreamClick(stream.blog);
        this.presenter.dispatchEvent(openStreamClick);
        return Unit.INSTANCE;
    }
}
