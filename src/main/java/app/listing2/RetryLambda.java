/*
 * No-argument callback set as the error view's retry listener in TabletListingPresenter; each call
 * dispatches the RetryClick singleton through the presenter and returns Unit.
 */
package app.listing2;

import kotlin.Unit;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function0 {
    public final TabletListingPresenter presenter;

    public RetryLambda(TabletListingPresenter tabletListingPresenter) {
        super(0);
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final Object invoke() {
        ListingStore.Intent.RetryClick retryClick = ListingStore.Intent.RetryClick.INSTANCE;
        this.presenter.dispatchEvent(retryClick);
        return Unit.INSTANCE;
    }
}
