package app.listing.ui;

import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.models.domain.dashboard.Blog;

public final class BlogSelectedHandler extends rh.l_2 implements qh.l_2 {
    public final ListingViewDelegate store;

    public BlogSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    /**
     * A blog click opens the more bottom sheet for that blog with OpenMoreBottomSheetClick, not a
     * stream.
     */
    @Override
    public Object f(Object obj) {
        Blog blog = (Blog) obj;
        rh.j_2.f(blog, "it");
        this.store.dispatch(new ListingStore.Intent2.OpenMoreBottomSheetClick(blog));
        return dh.q_2.a;
    }
}
