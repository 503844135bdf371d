/*
 * Zero-argument callback that dispatches the store's Authorize action through the fragment and
 * returns Unit; SubscriptionsFragment gives it to the not-authorized block binder.
 */
package subscriptions.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnSearchClick extends Lambda implements Function0 {
	public final SubscriptionsFragment fragment;

	public OnSearchClick(SubscriptionsFragment subscriptionsFragment) {
		super(0);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke() {
		this.fragment.dispatchEvent(SubscriptionsStore.Action.Authorize.INSTANCE);
		return Unit.INSTANCE;
	}
}
