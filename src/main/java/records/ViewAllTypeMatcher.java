/*
 * Accepts an item only when it is a RecordBlock.ViewAll, so that one kind of entry can be routed;
 * the list and index arguments do not affect the answer.
 */
package records;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.RecordBlock;

public final class ViewAllTypeMatcher extends Lambda<Boolean> implements Function3<Object, List<Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<Object> list, Integer num) {
        // Unboxing throws for a null index.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof RecordBlock.ViewAll);
    }

    public ViewAllTypeMatcher(int arity) {
        super(arity);
    }
}
