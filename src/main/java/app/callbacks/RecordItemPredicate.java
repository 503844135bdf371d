/*
 * Delegate type check that returns true only when the item is a Record. The list and index are
 * unpacked, and a null list throws NullPointerException, but neither changes the result.
 */
package app.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;

/**
 * Matches list items that are records.
 */
public final class RecordItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List) items;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof Record;
    }

    public RecordItemPredicate(int arity) {
        super(arity);
    }
}
