/*
 * Click callback for category blocks that dispatches a CategoryClick action built from the block's
 * category to the subscription listing view.
 */
package subscription.listing;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class CategoryBlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingView view;

    public CategoryBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object invoke(Object o) {
        ListingBlock.Category category2 = (ListingBlock.Category) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category2, "it");
        // Only the block's category field is forwarded, not the block itself, so the action
        // carries no other block data.
        this.view.dispatchEvent(new SubscriptionListingStore.Action.CategoryClick(category2.category));
        return kotlin.Unit.INSTANCE;
    }
}
