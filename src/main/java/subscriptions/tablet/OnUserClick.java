/*
 * Block callback that casts its argument to BlockType and dispatches a ShowAll action for that
 * block type; SubscriptionsFragment hands it to the heading delegate's BottomMarginBinding.
 */
package subscriptions.tablet;

import blocks.BlockType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnUserClick extends Lambda implements Function1 {
	public final SubscriptionsFragment fragment;

	public OnUserClick(SubscriptionsFragment subscriptionsFragment) {
		super(1);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		BlockType blockType = (BlockType) obj;
		this.fragment.dispatchEvent(new SubscriptionsStore.Action.ShowAll(blockType));
		return Unit.INSTANCE;
	}
}
