/*
 * No-argument callback given to the not-authorized block's binder. A click dispatches the
 * singleton Authorize action through the view delegate and returns Unit.
 */
package app.subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class SideBarClickAction extends Lambda implements Function0 {
    public final SubscriptionsViewDelegate presenter;

    public SideBarClickAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(0);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(SubscriptionsStore.Action.Authorize.INSTANCE);
        return Unit.INSTANCE;
    }
}
