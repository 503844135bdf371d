package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class CategorySelectedHandler extends rh.l_2 implements qh.l_2 {
    public final ListingViewDelegate store;

    public CategorySelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    /**
     * Dispatches the inner category model, not the ListingBlock wrapper, so the store gets no
     * loading flag.
     */
    @Override
    public Object f(Object obj) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        rh.j_2.f(category, "it");
        this.store.dispatch(new ListingStore.Intent2.OpenCategoryClick(category.category));
        return dh.q_2.a;
    }
}
