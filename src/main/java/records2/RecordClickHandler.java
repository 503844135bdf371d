package records2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import live.sollevel.records.domain.RecordsStore;

/**
 * Turns a click on a record into an OpenRecord action. The record must be non-null or the
 * check throws.
 */
public final class RecordClickHandler extends Lambda<Unit> implements Function1<Record, Unit> {

    public final RecordsListPresenter presenter;

    public RecordClickHandler(RecordsListPresenter recordsListPresenter) {
        super(1);
        this.presenter = recordsListPresenter;
    }

    @Override
    public final Unit invoke(Record value) {
        Record record = value;
        Intrinsics.checkNotNullParameter(record, "record");
        this.presenter.dispatchEvent(new RecordsStore.Action.NavigationAction.OpenRecord(record));
        return Unit.INSTANCE;
    }
}
