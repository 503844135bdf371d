/*
 * An adapter-delegate predicate that returns true only for MomentItem.PagingLoading items. The
 * list and position do not affect the result.
 */
package moments.delegates;

import java.util.List;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagingLoadingItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Object obj2 = obj;
        List<? extends Object> list2 = list;
        // Unboxing the position makes a null Integer throw NullPointerException; the value is
        // discarded.
        num.intValue();
        // The list must be non-null even though only the item's type is examined.
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return obj2 instanceof MomentItem.PagingLoading;
    }

    public PagingLoadingItemPredicate(int arity) {
        super(arity);
    }
}
