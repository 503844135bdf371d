/*
 * Pull-to-refresh listener. It dispatches RefreshAllBlocksEvent, unlike RetryAction and
 * RefreshAction, which send RetryLoadingFailedBlocksEvent.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final DashboardPresenter presenter;

    public ReloadAction(DashboardPresenter dashboardPresenter) {
        super(0);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke() {
        presenter.dispatchEvent(DashboardStore.Event.RefreshAllBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
