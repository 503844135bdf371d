/*
 * No-argument callback that sends the OpenFiltersEvent singleton to the presenter each time it
 * runs, then returns Unit.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

    public HideAction(DashboardScreen presenter) {
        super(0);

        this.presenter = presenter;
    }

    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.OpenFiltersEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
