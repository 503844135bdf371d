/*
 * Adapts a record callback to the untyped Function1 form used by the click chain. Each call casts
 * the argument to Record, rejects null and passes the record on unchanged.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;

public final class RecordClickForwarder extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;

    public RecordClickForwarder(Function1<? super Record, Unit> onRecordClick) {
        super(1);
        // The cast only drops the wildcard; the same callback object is stored.
        this.onRecordClick = (Function1<Record, Unit>) onRecordClick;
    }

    // Invokes the provided callback with the given record.
    @Override
    public final Object invoke(Object recordObj) {
        Record record = (Record) recordObj;
        Intrinsics.checkNotNullParameter(record, "record");
        // Any exception from the callback propagates to the caller.
        onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
