/*
 * Retry callback for a single failed block: takes the block's BlockType, rejects null, and
 * dispatches RetryLoadingFailedBlock for it through the view delegate. The view delegate hands
 * this callback to the per-block error binder.
 */
package app.subscriptions.ui;

import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class SubscriptionItemAction extends Lambda implements Function1 {
    public final SubscriptionsViewDelegate presenter;

    public SubscriptionItemAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(1);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        BlockType blockType = (BlockType) obj;
        Intrinsics.checkNotNullParameter(blockType, "it");
        this.presenter.dispatchEvent(new SubscriptionsStore.Action.RetryLoadingFailedBlock(blockType));
        return Unit.INSTANCE;
    }
}
