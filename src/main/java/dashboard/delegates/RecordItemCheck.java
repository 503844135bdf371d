/*
 * View-type predicate that accepts any item that is a Record; position and list are ignored apart
 * from a non-null check on the list.
 */
package dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.record.Record;

public final class RecordItemCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<? extends Object>, Integer, Boolean> {
    public RecordItemCheck(int i) {
        super(i);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        return v(obj, list, num.intValue());
    }

    public final Boolean v(Object obj, List<? extends Object> list, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null item is not an instance of Record, so it yields false.
        return Boolean.valueOf(obj instanceof Record);
    }
}
