/*
 * No-argument action that sends the RetryClick intent to the listing view delegate on each call.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import live.boosty.domain.listing.store.ListingStore;

public final class ResetLoadingAction extends Lambda implements Function0 {
    public final ListingViewDelegate viewModel;

    public ResetLoadingAction(ListingViewDelegate viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Dispatches RetryClick, not Refresh; ReloadLoadingAction is the one that sends Refresh.
        viewModel.dispatchEvent(ListingStore.Intent.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
