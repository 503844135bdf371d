/*
 * Turns a tap on a blog's more button into an OpenMoreBottomSheetClick intent sent to the view's
 * store.
 */
package categorylisting;

import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BlogItemHandler extends Lambda implements Function1 {
    public final CategoryListingView view;

    public BlogItemHandler(CategoryListingView categoryListingView) {
        super(1);
        this.view = categoryListingView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the adapter passes anything other than a Blog,
        // and a null argument fails the check on the next line.
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "it");
        this.view.dispatchEvent(new ListingStore.Intent.OpenMoreBottomSheetClick(blog));
        return Unit.INSTANCE;
    }
}
