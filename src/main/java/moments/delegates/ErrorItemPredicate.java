/*
 * An adapter-delegate predicate that returns true only for MomentItem.Error items. It ignores the
 * list and position except for their null checks.
 */
package moments.delegates;

import java.util.List;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Object obj2 = obj;
        List<? extends Object> list2 = list;
        // Unboxing the position makes a null Integer throw; the value is otherwise unused.
        num.intValue();
        // The list is required to be non-null even though it plays no part in the decision.
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return obj2 instanceof MomentItem.Error;
    }

    public ErrorItemPredicate(int arity) {
        super(arity);
    }
}
