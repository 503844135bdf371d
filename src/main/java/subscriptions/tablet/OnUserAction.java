/*
 * Block callback that casts its argument to BlockType and dispatches RetryLoadingFailedBlock for
 * that block type; SubscriptionsFragment hands it to the block error binder.
 */
package subscriptions.tablet;

import blocks.BlockType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnUserAction extends Lambda implements Function1 {
	public final SubscriptionsFragment fragment;

	public OnUserAction(SubscriptionsFragment subscriptionsFragment) {
		super(1);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		BlockType blockType = (BlockType) obj;
		this.fragment.dispatchEvent(new SubscriptionsStore.Action.RetryLoadingFailedBlock(blockType));
		return Unit.INSTANCE;
	}
}
