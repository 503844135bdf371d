package dashboard5;

import dh.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import qh.Function0;
import rh.Lambda;

public final class ReloadAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

    public ReloadAction(DashboardScreen presenter) {
        super(0);
        this.presenter = presenter;
    }

    /**
     * Dispatches RetryLoadingFailedBlocksEvent, the same event RetryAction sends. invoke takes no
     * arguments.
     */
    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.a;
    }
}
