/*
 * Click callback for offline blocks: it casts the argument to ListingBlock.Offline, rejects null,
 * and sends a StreamClick action built from the block's blog through the presenter's
 * dispatchEvent, so offline and live items produce the same action type; it returns Unit.
 */
package app.listing.tv;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineClickHandler extends Lambda implements Function1 {
    public final AltaViaPresenter presenter;

    public OfflineClickHandler(AltaViaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        ListingBlock.Offline offline = (ListingBlock.Offline)object;
        Intrinsics.checkNotNullParameter(offline, "it");
        this.presenter.dispatchEvent(new SubscriptionListingStore.Action.StreamClick(offline.blog));
        return Unit.INSTANCE;
    }
}
