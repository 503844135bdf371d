package app.listing.ui;

import live.boosty.domain.listing.store.ListingStore;

public final class ResetLoadingAction extends rh.l_2 implements qh.a_2 {
    public final ListingViewDelegate viewModel;

    public ResetLoadingAction(ListingViewDelegate viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e() {
        // Despite the class name, this dispatches RetryClick. ReloadLoadingAction is the one that
        // dispatches Refresh.
        viewModel.dispatch(ListingStore.Intent2.RetryClick.INSTANCE);
        return dh.q_2.a;
    }
}
