/*
 * Decides whether an adapter item belongs to the record delegate: it answers true only for Record
 * instances, and the payload list and position do not affect the answer.
 */
package records3;

import java.util.List;

import live.sollevel.models.domain.record.Record;

public final class RecordItemMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(obj instanceof Record);
    }

    public RecordItemMatcher(int arity) {
        super(arity);
    }
}
