/*
 * Delegate-matching predicate: given an item, the whole list and a position, it accepts the item
 * only when it is Unit.
 */
package stream.loading;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsUnitPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // The position is only unboxed, so a null position throws NullPointerException; the list
        // must be non-null too.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Unit);
    }

    public IsUnitPredicate(int arity) {
        super(arity);
    }
}
