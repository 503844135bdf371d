/*
 * Decides whether an adapter item goes to the paging loading delegate. The answer depends only on
 * the item's runtime type, so a RecordItem.PagingLoading matches at any position. The payload list
 * must be non-null or the check throws.
 */
package app.records.adapter;

import java.util.List;

import live.sollevel.records.presentation.delegate.RecordItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Tells whether an adapter item is the paging loading indicator. */
public final class PagingLoadingMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object payloads, Object position) {
        List<? extends RecordItem> list = (List) payloads;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Boxed because Function3 returns Object.
        return Boolean.valueOf(item instanceof RecordItem.PagingLoading);
    }

    public PagingLoadingMatcher(int arity) {
        super(arity);
    }
}
