/*
 * Item-identity test for record list rows. Two RecordContent rows match when their records' id
 * fields are equal, and any other pair matches only when both rows have the same runtime class.
 */
package app.records;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.presentation.delegate.RecordItem;

public final class RecordDiffCallback extends Lambda implements Function2 {
    public static final RecordDiffCallback INSTANCE = new RecordDiffCallback(2);

    public RecordDiffCallback(int i) { super(i); }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldItem, Object newItem) {
        RecordItem recordItem = (RecordItem) oldItem;
        RecordItem recordItem2 = (RecordItem) newItem;
        Intrinsics.checkNotNullParameter(recordItem, "oldItem");
        Intrinsics.checkNotNullParameter(recordItem2, "newItem");
        // Example: RecordContent with id 5 against RecordContent with id 5 gives true; against a
        // row of any other class it gives false.
        return Boolean.valueOf((!(recordItem instanceof RecordItem.RecordContent) || !(recordItem2 instanceof RecordItem.RecordContent))
                ? Intrinsics.areEqual(recordItem.getClass(), recordItem2.getClass())
                : ((RecordItem.RecordContent) recordItem).getRecord().id == ((RecordItem.RecordContent) recordItem2).getRecord().id
        );
    }
}
