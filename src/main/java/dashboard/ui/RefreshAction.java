/*
 * Callback given to the refresh-error delegate. It dispatches RetryLoadingFailedBlocksEvent, the
 * same event that RetryAction sends.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final DashboardPresenter presenter;

    public RefreshAction(DashboardPresenter dashboardPresenter) {
        super(0);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke() {
        presenter.dispatchEvent(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
