/*
 * Retry listener for the full-screen error view. It dispatches RetryLoadingFailedBlocksEvent, just
 * as RefreshAction does.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final DashboardPresenter presenter;

    public RetryAction(DashboardPresenter dashboardPresenter) {
        super(0);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke() {
        presenter.dispatchEvent(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
