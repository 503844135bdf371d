/*
 * Record click callback: casts its argument to Record and dispatches an OpenRecord action through
 * the fragment, returning Unit as a one-argument Kotlin function must; the history grid delegate
 * uses it.
 */
package subscriptions.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnRecordClick extends Lambda implements Function1 {
	public final SubscriptionsFragment fragment;

	public OnRecordClick(SubscriptionsFragment subscriptionsFragment) {
		super(1);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Record record = (Record) obj;
		this.fragment.dispatchEvent(new SubscriptionsStore.Action.OpenRecord(record));
		return Unit.INSTANCE;
	}
}
