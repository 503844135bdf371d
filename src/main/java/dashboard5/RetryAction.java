/*
 * No-argument callback that dispatches RetryLoadingFailedBlocksEvent to the presenter. It is the
 * same event ReloadAction sends, so either callback leads to the same store event.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final DashboardScreen presenter;

    public RetryAction(DashboardScreen presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
