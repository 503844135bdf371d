/*
 * No-argument callback that dispatches the RefreshAllBlocksEvent singleton to the presenter on
 * every call and returns Unit, so each call sends one more event.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

	public DismissAction(DashboardScreen presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.RefreshAllBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
