/*
 * One-argument click callback that wraps the clicked Blog in an OpenMoreBottomSheetClick intent,
 * hands it to the presenter's dispatchEvent and returns Unit. A null argument fails the not-null
 * check before anything is dispatched, and an argument of any other type fails the cast.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.store.ListingStore;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public BlogClickLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "it");
        ListingStore.Intent.OpenMoreBottomSheetClick openMoreBottomSheetClick = new ListingStore.Intent.OpenMoreBottomSheetClick(blog);
        this.presenter.dispatchEvent(openMoreBottomSheetClick);
        return Unit.INSTANCE;
    }
}
