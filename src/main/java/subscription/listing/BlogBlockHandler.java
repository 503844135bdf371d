/*
 * Click callback that takes a Blog and dispatches a MoreBottomSheetClick action carrying it to the
 * subscription listing view.
 */
package subscription.listing;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogBlockHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingView view;

    public BlogBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object invoke(Object o) {
        Blog blog2 = (Blog) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blog2, "it");
        this.view.dispatchEvent(new SubscriptionListingStore.Action.MoreBottomSheetClick(blog2));
        // Returns Unit because it stands in for a Kotlin one-argument function with no useful
        // result.
        return kotlin.Unit.INSTANCE;
    }
}
