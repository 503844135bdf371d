/*
 * Three-argument adapter-delegate predicate taking the item, the full item list and the position.
 * After a null check on the list, it returns true only when the item is a
 * RecordItem.PagingLoading.
 */
package records.adapter;

import java.util.List;

import live.sollevel.records.presentation.delegate.RecordItem;

import kotlin.jvm.functions.Function3;

// Matches the paging loading item.
public final class PagingLoadingPredicate extends kotlin.jvm.internal.Lambda implements Function3 {
    public PagingLoadingPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof RecordItem.PagingLoading;
    }
}
