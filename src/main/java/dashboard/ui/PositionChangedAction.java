/*
 * Two-argument callback from the group blocks. Both values arrive boxed as Number and are unboxed
 * to int for OnGroupBlockTitleClickEvent.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PositionChangedAction extends Lambda implements Function2 {
    public final DashboardPresenter presenter;

    public PositionChangedAction(DashboardPresenter dashboardPresenter) {
        super(2);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep the order they were received in, and a null argument throws
        // NullPointerException when intValue() is called.
        presenter.dispatchEvent(
                new DashboardStore.Event.OnGroupBlockTitleClickEvent(
                        ((Number) obj).intValue(),
                        ((Number) obj2).intValue()
                )
        );
        return Unit.INSTANCE;
    }
}
