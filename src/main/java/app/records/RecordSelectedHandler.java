package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.domain.RecordsStore;

/**
 * Row click callback. It wraps the Record in OpenRecord and dispatches it through the view. A
 * null record fails the null check.
 */
public final class RecordSelectedHandler extends Lambda implements Function1 {
    public final RecordsViewImpl view;
    public RecordSelectedHandler(RecordsViewImpl recordsViewImpl) {
        super(1);
        this.view = recordsViewImpl;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        Intrinsics.checkNotNullParameter(record, "record");
        RecordsStore.Action.NavigationAction.OpenRecord action = new RecordsStore.Action.NavigationAction.OpenRecord(record);
        view.dispatchEvent(action);
        return Unit.INSTANCE;
    }
}
