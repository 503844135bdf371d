package dashboard5;

import dh.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.record.Record;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

public final class RecordClickAction extends Lambda implements Function1 {
    public final DashboardScreen presenter;

    public RecordClickAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Expects a Record; any other argument fails the cast. Dispatches OpenRecordStreamEvent with
     * the whole record, not only its blog.
     */
    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.f(record, "it");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenRecordStreamEvent(record));
        return Unit.a;
    }
}
