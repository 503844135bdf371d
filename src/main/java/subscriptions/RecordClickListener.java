/*
 * Forwards a clicked record to a wrapped RecordSelectionListener. The record is checked non-null
 * before it is passed on.
 */
package subscriptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;

public final class RecordClickListener extends Lambda<Unit> implements Function1<Record, Unit> {

    public final Function1<Record, Unit> onRecordClicked;

    public RecordClickListener(RecordSelectionListener recordSelectionListener) {
        super(1);
        // The selection listener is stored as a plain function, so each click goes through both
        // forwarding layers.
        this.onRecordClicked = recordSelectionListener;
    }

    @Override
    public Unit invoke(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.onRecordClicked.invoke(record);
        return Unit.INSTANCE;
    }

}
