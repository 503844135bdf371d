package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;

/**
 * Looks up the record at the clicked position in the adapter's current list
 * and passes it on to the record click callback.
 */
public final class RecordItemClickListener extends Lambda implements Function1 {
    public final RecordsAdapter adapter;
    public final Function1<Record, Unit> onRecordClick;

    public RecordItemClickListener(RecordsAdapter adapter, RecordClickForwarder onRecordClick) {
        super(1);
        this.adapter = adapter;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object invoke(Object index) {
        // The position is resolved at click time against the list as it is then. A null entry
        // fails the checkNotNull below.
        int position = ((Number) index).intValue();
        Record record = adapter.getItems().get(position);
        Intrinsics.checkNotNull(record);
        onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
