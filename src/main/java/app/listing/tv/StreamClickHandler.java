/*
 * Click callback for live stream blocks: it casts the argument to ListingBlock.Stream, rejects
 * null, and sends a StreamClick action with the block's blog through the presenter's
 * dispatchEvent; OfflineClickHandler emits the same action type.
 */
package app.listing.tv;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamClickHandler extends Lambda implements Function1 {
    public final AltaViaPresenter presenter;

    public StreamClickHandler(AltaViaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        ListingBlock.Stream block = (ListingBlock.Stream)object;
        Intrinsics.checkNotNullParameter(block, "it");
        this.presenter.dispatchEvent(new SubscriptionListingStore.Action.StreamClick(block.blog));
        return Unit.INSTANCE;
    }
}
