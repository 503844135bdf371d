/*
 * Returns true exactly when the given item is a Record; the list is null-checked and the index is
 * unboxed, but neither changes the result.
 */
package records;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;

public final class RecordItemTypeMatcher extends Lambda<Boolean> implements Function3<Object, List<Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<Object> list, Integer num) {
        // A null index throws here through unboxing.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Record);
    }

    public RecordItemTypeMatcher(int arity) {
        super(arity);
    }
}
