/*
 * No-argument callback that sends the stateless OpenPortalEvent singleton to the presenter every
 * time it runs, then returns Unit.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

    public ClearAction(DashboardScreen presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.OpenPortalEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
