/*
 * Click callback for a record. It rejects a null record and dispatches an OpenRecordStreamEvent
 * for it to the presenter.
 */
package app.dashboard.tv;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.record.Record;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final DashboardTvPresenter viewModel;

    public RecordClickHandler(DashboardTvPresenter dashboardTvPresenter) {
        super(1);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        // The binder turns the resulting effect into a stream screen opened with the record flag
        // set to true.
        this.viewModel.dispatch(new DashboardStore.Event.OpenRecordStreamEvent(record));
        return Unit.INSTANCE;
    }
}
