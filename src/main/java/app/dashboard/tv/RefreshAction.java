/*
 * No-argument callback that dispatches RetryLoadingFailedBlocksEvent to the presenter, asking the
 * store to reload the blocks that failed.
 */
package app.dashboard.tv;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final DashboardTvPresenter viewModel;

    public RefreshAction(DashboardTvPresenter dashboardTvPresenter) {
        super(0);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
