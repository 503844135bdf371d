/*
 * Click callback for record blocks: it casts the argument to ListingBlock.RecordItem, rejects
 * null, and sends a RecordClick action carrying the item's record through the presenter's
 * dispatchEvent, returning Unit. Any other argument type fails the cast.
 */
package app.listing.tv;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final AltaViaPresenter presenter;

    public RecordClickHandler(AltaViaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        ListingBlock.RecordItem item = (ListingBlock.RecordItem)object;
        Intrinsics.checkNotNullParameter(item, "it");
        this.presenter.dispatchEvent(new SubscriptionListingStore.Action.RecordClick(item.record));
        return Unit.INSTANCE;
    }
}
