/*
 * Paging callback given to ScrollPositionListener in TabletListingPresenter. It converts the
 * Number argument with intValue, so fractions are truncated, and dispatches LoadMore with that
 * value. There is no null check, so a null argument throws NullPointerException.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageRequestLambda extends Lambda implements Function1 {
    public final TabletListingPresenter presenter;

    public PageRequestLambda(TabletListingPresenter tabletListingPresenter) {
        super(1);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ListingStore.Intent.LoadMore loadMore = new ListingStore.Intent.LoadMore(intValue);
        this.presenter.dispatchEvent(loadMore);
        return Unit.INSTANCE;
    }
}
