package app.listing3;

import dh.Unit;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.vkplay.models.domain.dashboard.Blog;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

/**
 * Adapter callback that receives a Blog directly rather than a block, dispatched as a
 * MoreBottomSheetClick action.
 */
public final class BlogClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public BlogClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        // A non-Blog argument throws ClassCastException.
        Blog blog = (Blog) obj;
        Intrinsics.f(blog, "it");
        SubscriptionListingStore.Action.MoreBottomSheetClick moreBottomSheetClick = new SubscriptionListingStore.Action.MoreBottomSheetClick(blog);
        this.presenter.dispatch(moreBottomSheetClick);
        return Unit.INSTANCE;
    }
}
