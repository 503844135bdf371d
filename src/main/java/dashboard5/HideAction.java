package dashboard5;

import dh.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import qh.Function0;
import rh.Lambda;

public final class HideAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

    public HideAction(DashboardScreen presenter) {
        super(0);

        this.presenter = presenter;
    }

    /**
     * Dispatches OpenFiltersEvent. It takes no arguments and sends the shared event instance.
     */
    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.OpenFiltersEvent.INSTANCE);
        return Unit.a;
    }
}
