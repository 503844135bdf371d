package subscription.listing;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * A blog tap sends MoreBottomSheetClick with that blog instead of navigating.
 */
public final class BlogBlockHandler extends rh.l_2 implements qh.l_2 {
    public final SubscriptionListingView view;

    public BlogBlockHandler(SubscriptionListingView subscriptionListingView) {
        super(1);
        this.view = subscriptionListingView;
    }

    @Override
    public final Object f(Object o) {
        Blog blog2 = (Blog) o;
        rh.j_2.f(blog2, "it");
        this.view.i(new SubscriptionListingStore.Action.MoreBottomSheetClick(blog2));
        return dh.q_2.a;
    }
}
