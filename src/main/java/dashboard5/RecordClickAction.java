/*
 * Callback for a record: the argument is cast to Record, checked for null and wrapped in an
 * OpenRecordStreamEvent for the presenter. The callback keeps no state and always returns Unit.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.record.Record;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordClickAction extends Lambda implements Function1 {
    public final DashboardScreen presenter;

    public RecordClickAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenRecordStreamEvent(record));
        return Unit.INSTANCE;
    }
}
