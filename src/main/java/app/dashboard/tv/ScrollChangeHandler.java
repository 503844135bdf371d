/*
 * Two-argument callback that unboxes both numbers to ints and dispatches an
 * OnGroupBlockTitleClickEvent with them, in the order received.
 */
package app.dashboard.tv;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScrollChangeHandler extends Lambda implements Function2 {
    public final DashboardTvPresenter viewModel;

    public ScrollChangeHandler(DashboardTvPresenter dashboardTvPresenter) {
        super(2);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // intValue truncates, so a Long outside the int range would arrive altered.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        this.viewModel.dispatch(new DashboardStore.Event.OnGroupBlockTitleClickEvent(intValue, intValue2));
        return Unit.INSTANCE;
    }
}
