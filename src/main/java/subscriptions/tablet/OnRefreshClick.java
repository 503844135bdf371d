/*
 * Pull-to-refresh listener that dispatches the store's RefreshAllBlocks action through the
 * fragment and returns Unit; SubscriptionsFragment registers it on the refresh layout.
 */
package subscriptions.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnRefreshClick extends Lambda implements Function0 {
	public final SubscriptionsFragment fragment;

	public OnRefreshClick(SubscriptionsFragment subscriptionsFragment) {
		super(0);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke() {
		this.fragment.dispatchEvent(SubscriptionsStore.Action.RefreshAllBlocks.INSTANCE);
		return Unit.INSTANCE;
	}
}
