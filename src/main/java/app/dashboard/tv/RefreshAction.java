package app.dashboard.tv;

import dh.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import qh.Function0;
import rh.Lambda;

/**
 * Asks the store to retry failed blocks; RetryAction dispatches the same event.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final DashboardTvPresenter viewModel;

    public RefreshAction(DashboardTvPresenter dashboardTvPresenter) {
        super(0);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // qh.Function0
    public final Object invoke() {
        this.viewModel.dispatch(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
