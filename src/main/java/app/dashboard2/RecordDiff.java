/*
 * Decides whether two Record list items are the same record by comparing their getServerId values
 * with null-safe equality.
 */
package app.dashboard2;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordDiff extends Lambda implements Function2 {
    public static final RecordDiff INSTANCE = new RecordDiff(2);

    public RecordDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Record record = (Record) obj;
        Record record2 = (Record) obj2;
        Intrinsics.checkNotNullParameter(record, "oldItem");
        Intrinsics.checkNotNullParameter(record2, "newItem");
        // Records whose server ids are both null compare as equal here, so two records without a
        // server id are matched to each other.
        return Intrinsics.areEqual(record.getServerId(), record2.getServerId());
    }
}
