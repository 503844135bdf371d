/*
 * Click callback for offline blocks that dispatches a StreamClick action with the block's blog,
 * the same action type StreamBlockHandler sends for stream blocks.
 */
package subscription.listing;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class OfflineBlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingView view;

    public OfflineBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object invoke(Object o) {
        ListingBlock.Offline offline2 = (ListingBlock.Offline) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offline2, "it");
        // Offline and stream blocks therefore reach the store as identical actions, distinguished
        // only by the blog they carry.
        this.view.dispatchEvent(new SubscriptionListingStore.Action.StreamClick(offline2.blog));
        return kotlin.Unit.INSTANCE;
    }
}
