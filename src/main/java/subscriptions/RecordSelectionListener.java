/*
 * Forwards a record to the function it wraps, after checking that the record is non-null. It
 * returns Unit whatever the wrapped function does.
 */
package subscriptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;

public final class RecordSelectionListener extends Lambda<Unit> implements Function1<Record, Unit> {
    public final Function1<Record, Unit> onRecordClicked;

    public RecordSelectionListener(Function1<? super Record, Unit> function1) {
        super(1);
        // The cast only narrows the generic type. The same function object is stored and called
        // for every record.
        this.onRecordClicked = (Function1<Record, Unit>) function1;
    }

    @Override
    public Unit invoke(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.onRecordClicked.invoke(record);
        return Unit.INSTANCE;
    }
}
