package categorylisting;

import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.dashboard.Blog;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import dh.Unit;

/**
 * Asks the store to open the options sheet for this blog. An argument other than a Blog fails the
 * cast.
 */
public final class BlogItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public BlogItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.f(blog, "it");
        this.view.dispatchEvent(new ListingStore.Intent2.OpenMoreBottomSheetClick(blog));
        return Unit.INSTANCE;
    }
}
