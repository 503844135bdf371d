/*
 * No-argument callback set as the refresh view's OnRefreshListener in TabletListingPresenter; each
 * call dispatches the shared Refresh intent singleton through the presenter.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function0 {
    public final TabletListingPresenter presenter;

    public RefreshLambda(TabletListingPresenter tabletListingPresenter) {
        super(0);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke() {
        ListingStore.Intent.Refresh refresh = ListingStore.Intent.Refresh.INSTANCE;
        this.presenter.dispatchEvent(refresh);
        return Unit.INSTANCE;
    }
}
