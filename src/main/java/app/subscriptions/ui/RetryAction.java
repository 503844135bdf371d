/*
 * No-argument callback registered as the full-screen error view's retry listener. Each call
 * dispatches the singleton RetryLoadingBlocks action through the view delegate.
 */
package app.subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class RetryAction extends Lambda implements Function0 {
    public final SubscriptionsViewDelegate presenter;

    public RetryAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(0);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(SubscriptionsStore.Action.RetryLoadingBlocks.INSTANCE);
        return Unit.INSTANCE;
    }
}
