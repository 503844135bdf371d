/*
 * Click callback for stream blocks that dispatches a StreamClick action with the block's blog to
 * the subscription listing view.
 */
package subscription.listing;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class StreamBlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingView view;

    public StreamBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object invoke(Object o) {
        ListingBlock.Stream stream2 = (ListingBlock.Stream) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream2, "it");
        // Only the block's blog field is forwarded in the action.
        this.view.dispatchEvent(new SubscriptionListingStore.Action.StreamClick(stream2.blog));
        return kotlin.Unit.INSTANCE;
    }
}
