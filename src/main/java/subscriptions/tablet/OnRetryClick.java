/*
 * Retry listener for the full-screen error view: dispatches the RetryLoadingBlocks action through
 * the fragment, returning Unit as a zero-argument Kotlin function must.
 */
package subscriptions.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnRetryClick extends Lambda implements Function0 {
	public final SubscriptionsFragment fragment;

	public OnRetryClick(SubscriptionsFragment subscriptionsFragment) {
		super(0);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke() {
		this.fragment.dispatchEvent(SubscriptionsStore.Action.RetryLoadingBlocks.INSTANCE);
		return Unit.INSTANCE;
	}
}
