/*
 * No-argument callback used as the pull-to-refresh listener. Each call dispatches the singleton
 * RefreshAllBlocks action through the view delegate and returns Unit.
 */
package app.subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class RefreshAction extends Lambda implements Function0 {
    public final SubscriptionsViewDelegate presenter;

    public RefreshAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(0);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(SubscriptionsStore.Action.RefreshAllBlocks.INSTANCE);
        return Unit.INSTANCE;
    }
}
