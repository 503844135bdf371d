/*
 * Zero-argument callback, attached to the full-screen error's retry button, that asks the store to
 * reload the blocks.
 */
package subscriptions.tv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class RetryClickAction extends Lambda implements Function0 {
    public final TvSubscriptionsView owner;

    @Override
    public final Object invoke() {
        owner.dispatchEvent(SubscriptionsStore.Action.RetryLoadingBlocks.INSTANCE);
        return Unit.INSTANCE;
    }

    public RetryClickAction(TvSubscriptionsView tvSubscriptionsView) {
        super(0);
        this.owner = tvSubscriptionsView;
    }
}
