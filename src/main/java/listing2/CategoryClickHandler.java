/*
 * Click handler for category blocks in the listing. It records a tracking event with the category
 * and its adapter position, then forwards the category to the caller's onClick. Unlike the stream,
 * record and offline handlers, it needs no ListingLoadingSource, so tracking runs on every click.
 */
package listing2;

import app.listing.ui.ListingTrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickHandler extends Lambda<Unit> implements Function2<ListingBlock.Category, Integer, Unit> {
    public final Function1<ListingBlock.Category, Unit> $onClick;

    public CategoryClickHandler(Function1<? super ListingBlock.Category, Unit> onClick) {
        super(2);
        this.$onClick = (Function1<ListingBlock.Category, Unit>) onClick;
    }

    @Override
    public Unit invoke(ListingBlock.Category item, Integer position) {
        ListingBlock.Category category = item;
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(category, "item");
        ListingTrackingHelper.trackCategoryClick(category, intValue);
        this.$onClick.invoke(category);
        return Unit.INSTANCE;
    }
}
