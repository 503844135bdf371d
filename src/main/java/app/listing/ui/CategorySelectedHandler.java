/*
 * Turns a selected category block into an OpenCategoryClick intent that carries the block's inner
 * category, and dispatches it through the listing view delegate.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class CategorySelectedHandler extends Lambda implements Function1 {
    public final ListingViewDelegate store;

    public CategorySelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        // Only the inner category is sent, not the whole block with its loading state.
        this.store.dispatchEvent(new ListingStore.Intent.OpenCategoryClick(category.category));
        return Unit.INSTANCE;
    }
}
