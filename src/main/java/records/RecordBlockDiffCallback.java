/*
 * Judges whether two RecordBlock values are the same entry and returns the answer boxed as a
 * Boolean, which suits callers that take a Kotlin two-argument function.
 */
package records;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.record.RecordBlock;

public final class RecordBlockDiffCallback extends Lambda<Boolean> implements Function2<RecordBlock, RecordBlock, Boolean> {

    /**
     * Holds no state, so one shared instance serves every comparison.
     */
    public static final RecordBlockDiffCallback INSTANCE = new RecordBlockDiffCallback(2);

    /**
     * Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
     */
    public RecordBlockDiffCallback(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(RecordBlock recordBlock, RecordBlock recordBlock2) {
        RecordBlock recordBlock3 = recordBlock;
        RecordBlock recordBlock4 = recordBlock2;
        // A null for either argument throws here instead of counting as a match.
        Intrinsics.checkNotNullParameter(recordBlock3, "oldItem");
        Intrinsics.checkNotNullParameter(recordBlock4, "newItem");
        // Only two Records are compared, by id: 5 and 5 match, 5 and 7 do not. Any other
        // pair counts as the same item.
        return Boolean.valueOf(((recordBlock3 instanceof Record) && (recordBlock4 instanceof Record)) ? ((Record) recordBlock3).id == ((Record) recordBlock4).id : true);
    }
}
