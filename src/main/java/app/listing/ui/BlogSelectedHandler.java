/*
 * Turns a selected blog into an OpenMoreBottomSheetClick intent and dispatches it through the
 * listing view delegate.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogSelectedHandler extends Lambda implements Function1 {
    /**
     * Delegate that receives every intent this handler builds.
     */
    public final ListingViewDelegate store;

    public BlogSelectedHandler(ListingViewDelegate listingViewDelegate) {
        super(1);
        this.store = listingViewDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        // A null blog fails here, before any intent is built or dispatched.
        Intrinsics.checkNotNullParameter(blog, "it");
        this.store.dispatchEvent(new ListingStore.Intent.OpenMoreBottomSheetClick(blog));
        return Unit.INSTANCE;
    }
}
