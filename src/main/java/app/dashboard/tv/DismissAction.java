/*
 * No-argument callback that dispatches OpenSideBarEvent to the dashboard presenter and returns
 * Unit.
 */
package app.dashboard.tv;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final DashboardTvPresenter viewModel;

    public DismissAction(DashboardTvPresenter dashboardTvPresenter) {
        super(0);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(DashboardStore.Event.OpenSideBarEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
