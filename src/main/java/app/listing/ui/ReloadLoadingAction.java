/*
 * No-argument action that sends the Refresh intent to the listing view delegate each time it is
 * invoked.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import live.boosty.domain.listing.store.ListingStore;

public final class ReloadLoadingAction extends Lambda implements Function0 {
    public final ListingViewDelegate viewModel;

    public ReloadLoadingAction(ListingViewDelegate viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Refresh is a singleton intent, so repeated calls dispatch the same instance.
        viewModel.dispatchEvent(ListingStore.Intent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
