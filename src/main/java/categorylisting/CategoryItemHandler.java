/*
 * Turns a tap on a category block into an OpenCategoryClick intent carrying only the block's
 * category, not the whole block.
 */
package categorylisting;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CategoryItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public CategoryItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a ListingBlock.Category; a null item is rejected by the parameter
        // check before the category field is read.
        ListingBlock.Category category = (ListingBlock.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        this.view.dispatchEvent(new ListingStore.Intent.OpenCategoryClick(category.category));
        return Unit.INSTANCE;
    }
}
