/*
 * One-argument click callback for category blocks: it dispatches OpenCategoryClick through the
 * presenter, carrying the block's inner category field rather than the ListingBlock.Category
 * itself. The argument must be a non-null ListingBlock.Category, or the cast or the not-null check
 * throws first.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public CategoryClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.Category category = (ListingBlock.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        ListingStore.Intent.OpenCategoryClick openCategoryClick = new ListingStore.Intent.OpenCategoryClick(category.category);
        this.presenter.dispatchEvent(openCategoryClick);
        return Unit.INSTANCE;
    }
}
