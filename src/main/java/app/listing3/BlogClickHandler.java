/*
 * Turns a tap on a blog's "more" control into a store action: the clicked Blog is wrapped in
 * SubscriptionListingStore.Action.MoreBottomSheetClick and handed to the presenter's
 * dispatchEvent. The handler returns Unit.
 */
package app.listing3;

import kotlin.Unit;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickHandler extends Lambda implements Function1 {
    public final SubscriptionListingPresenter presenter;

    public BlogClickHandler(SubscriptionListingPresenter subscriptionListingPresenter) {
        super(1);
        this.presenter = subscriptionListingPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cast and the null check run before anything is dispatched. A non-Blog argument
        // throws ClassCastException, and a null throws NullPointerException.
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "it");
        SubscriptionListingStore.Action.MoreBottomSheetClick moreBottomSheetClick = new SubscriptionListingStore.Action.MoreBottomSheetClick(blog);
        this.presenter.dispatchEvent(moreBottomSheetClick);
        return Unit.INSTANCE;
    }
}
