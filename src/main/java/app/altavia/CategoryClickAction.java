/*
 * Turns a click on a category block into an OpenCategoryClick intent carrying that block's
 * category and hands it to the listing view's dispatchEvent. ListingView passes it to
 * ListingAdapter as the category callback.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class CategoryClickAction extends Lambda implements Function1 {
    public final ListingView view;

    public CategoryClickAction(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        ListingStore.Intent.OpenCategoryClick intent = new ListingStore.Intent.OpenCategoryClick(category.category);
        this.view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
