/*
 * Click callback for a record item. It casts the argument to Record, rejects null, and dispatches
 * OpenRecordStreamEvent for that record.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.record.Record;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordClickAction extends Lambda implements Function1 {
    public final DashboardPresenter presenter;

    public RecordClickAction(DashboardPresenter dashboardPresenter) {
        // An arity of 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        presenter.dispatchEvent(new DashboardStore.Event.OpenRecordStreamEvent(record));
        return Unit.INSTANCE;
    }
}
