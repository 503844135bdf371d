/*
 * No-argument callback given to the top buttons. It dispatches OpenPortalEvent through the
 * presenter.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBackAction extends Lambda implements Function0 {
    public final DashboardPresenter presenter;

    public OnBackAction(DashboardPresenter dashboardPresenter) {
        // An arity of 0 matches Function0.
        super(0);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke() {
        presenter.dispatchEvent(DashboardStore.Event.OpenPortalEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
