/*
 * Handles a click on a category block: it records a category click with the item's position and
 * then passes the category to the screen's handler. Unlike the blog and record actions it takes no
 * listing source, so every click is tracked.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickAction extends Lambda implements Function2 {
    public final Function1<ListingBlock.Category, Unit> onCategoryClick;

    public CategoryClickAction(Function1<? super ListingBlock.Category, Unit> categoryOut) {
        super(2);
        this.onCategoryClick = (Function1<ListingBlock.Category, Unit>) categoryOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(category, "item");
        ListingTrackingHelper.trackCategoryClick(category, index);
        this.onCategoryClick.invoke(category);
        return Unit.INSTANCE;
    }
}
