/*
 * Click callback for record items: casts its single argument to a Record, rejects null, and
 * dispatches an OpenRecord action carrying that record through the view delegate. It returns Unit,
 * as Kotlin function types expect.
 */
package app.subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class RecordClickAction extends Lambda implements Function1 {
    public final SubscriptionsViewDelegate presenter;

    public RecordClickAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(1);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "record");
        this.presenter.dispatchEvent(new SubscriptionsStore.Action.OpenRecord(record));
        return Unit.INSTANCE;
    }
}
