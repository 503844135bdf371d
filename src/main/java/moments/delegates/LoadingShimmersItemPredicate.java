/*
 * An adapter-delegate predicate that returns true only for MomentItem.LoadingShimmers items. The
 * list and position do not affect the result.
 */
package moments.delegates;

import java.util.List;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingShimmersItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Object obj2 = obj;
        List<? extends Object> list2 = list;
        // Unboxing the position makes a null Integer throw NullPointerException; the value is
        // discarded.
        num.intValue();
        // The list must be non-null even though only the item's type decides the result.
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return obj2 instanceof MomentItem.LoadingShimmers;
    }

    public LoadingShimmersItemPredicate(int arity) {
        super(arity);
    }
}
