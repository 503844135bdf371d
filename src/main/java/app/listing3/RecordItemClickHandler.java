/*
 * Turns a tap on a record item into a RecordClick store action carrying the item's record and
 * sends it through the presenter's dispatchEvent.
 */
package app.listing3;

import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public RecordItemClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) obj;
        Intrinsics.checkNotNullParameter(recordItem, "it");
        // Only the record field goes into the action, not the block wrapper. A null argument fails
        // at the check above before this line runs.
        SubscriptionListingStore.Action.RecordClick recordClick = new SubscriptionListingStore.Action.RecordClick(recordItem.record);
        this.presenter.dispatchEvent(recordClick);
        return Unit.INSTANCE;
    }
}
