/*
 * Reports a category tap with its list position to ListingTrackingHelper, then forwards the
 * category to the caller's callback. Unlike the video click actions it needs no loading source, so
 * there is no null-source branch.
 */
package listing;

import app.listing.ui.ListingTrackingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickAction extends Lambda implements Function2 {
    public final Function1<ListingBlock.Category, Unit> onCategoryClick;

    public CategoryClickAction(Function1<? super ListingBlock.Category, Unit> onCategoryClick) {
        super(2);
        this.onCategoryClick = (Function1<ListingBlock.Category, Unit>) onCategoryClick;
    }

    /**
     * Casts the item to a category and unboxes the position; an item of another type throws
     * ClassCastException.
     */
    public Object invoke(Object item, Object position) {
        this.invoke((ListingBlock.Category) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ListingBlock.Category item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Tracking runs before the callback, so a callback that throws does not prevent the
        // report.
        ListingTrackingHelper.trackCategoryClick(item, position);
        this.onCategoryClick.invoke(item);
    }
}
