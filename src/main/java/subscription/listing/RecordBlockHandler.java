/*
 * Click callback for record items that dispatches a RecordClick action carrying the item's record
 * to the subscription listing view.
 */
package subscription.listing;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.models.domain.record.Record;

public final class RecordBlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingView view;

    public RecordBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast and its record unwrapped before the null check, so the check
        // applies to the record, not to the item.
        Record record = ((live.boosty.domain.listing.ListingBlock.RecordItem) o).record;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "it");
        this.view.dispatchEvent(new SubscriptionListingStore.Action.RecordClick(record));
        return kotlin.Unit.INSTANCE;
    }
}
