/*
 * The item predicate of an adapter delegate: invoke answers true for a RecordItem.RecordContent
 * and false for anything else, null included.
 */
package recorddelegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.presentation.delegate.RecordItem;

/** Matches the record rows of the list. */
public final class RecordViewHolderFactory extends Lambda implements Function3 {
    public RecordViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // Throws on a null items list, which is checked but not read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) items, "$noName_1");
        return item instanceof RecordItem.RecordContent;
    }
}
