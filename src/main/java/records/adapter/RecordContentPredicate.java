/*
 * Three-argument predicate taking the item, the full list and the position. After a null check on
 * the list, it accepts only RecordItem.RecordContent items, so only those rows are claimed by the
 * delegate it is attached to.
 */
package records.adapter;

import java.util.List;

import live.sollevel.records.presentation.delegate.RecordItem;

import kotlin.jvm.functions.Function3;

// Matches record content items.
public final class RecordContentPredicate extends kotlin.jvm.internal.Lambda implements Function3 {
    public RecordContentPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof RecordItem.RecordContent;
    }
}
