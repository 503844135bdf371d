/*
 * Adapter callback for a blog's more action: it casts the argument to Blog and dispatches
 * OpenMoreBottomSheetClick with it through the ListingView, returning Unit. A non-Blog argument
 * fails the cast with ClassCastException.
 */
package app.listing4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.dashboard.Blog;

public final class OnBlogClick extends Lambda implements Function1 {
    public final ListingView view;
    public OnBlogClick(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object o) {
        Blog blog = (Blog) o;
        ListingStore.Intent intentType = new ListingStore.Intent.OpenMoreBottomSheetClick(blog);
        view.dispatchEvent(intentType);
        return Unit.INSTANCE;
    }
}
