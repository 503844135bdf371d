/*
 * Category-block click handler passed to ListingAdapter. It casts the argument to
 * ListingBlock.Category, wraps its category field in an OpenCategoryClick intent and dispatches
 * that through the ListingView. Any other argument type throws ClassCastException.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class OnCategoryClick extends Lambda implements Function1 {
    public final ListingView view;
    public OnCategoryClick(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        ListingBlock.Category category = (ListingBlock.Category) o;
        ListingStore.Intent intentType = new ListingStore.Intent.OpenCategoryClick(category.category);
        view.dispatchEvent(intentType);
        return Unit.INSTANCE;
    }
}
