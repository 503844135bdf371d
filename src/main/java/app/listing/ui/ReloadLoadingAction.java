package app.listing.ui;

import live.boosty.domain.listing.store.ListingStore;

public final class ReloadLoadingAction extends rh.l_2 implements qh.a_2 {
    public final ListingViewDelegate viewModel;

    public ReloadLoadingAction(ListingViewDelegate viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e() {
        // Dispatches Refresh, not RetryClick; the store decides how the two intents differ.
        viewModel.dispatch(ListingStore.Intent2.Refresh.INSTANCE);
        return dh.q_2.a;
    }
}
