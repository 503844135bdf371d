/*
 * View-type predicate for the adapter delegate. It accepts any item that is a
 * DescriptionCustomBlock and ignores both the list and the position.
 */
package description;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionBlockPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        List<? extends Object> noName_1 = list;
        // Unboxing the position throws NullPointerException on a null Integer, although the value
        // itself is unused.
        num.intValue();
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return Boolean.valueOf(obj instanceof DescriptionCustomBlock);
    }

    public DescriptionBlockPredicate(int arity) {
        super(arity);
    }
}
