/*
 * Converts each page number reported by the scroll listener into a LoadMore intent.
 */
package categorylisting;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PageChangedHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public PageChangedHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number type is accepted and narrowed with intValue; a non-Number argument fails the
        // cast.
        int page = ((Number) obj).intValue();
        this.view.dispatchEvent(new ListingStore.Intent.LoadMore(page));
        return Unit.INSTANCE;
    }
}
