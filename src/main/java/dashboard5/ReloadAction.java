/*
 * No-argument callback that asks the presenter to retry failed blocks by dispatching
 * RetryLoadingFailedBlocksEvent. RetryAction sends the identical event.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {

    public final DashboardScreen presenter;

    public ReloadAction(DashboardScreen presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
