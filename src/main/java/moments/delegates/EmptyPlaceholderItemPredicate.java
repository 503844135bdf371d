/*
 * An adapter-delegate predicate that claims a list item for the empty-placeholder delegate. It
 * returns true only when the item is a MomentItem.EmptyPlaceholder; the list and position do not
 * affect the result.
 */
package moments.delegates;

import java.util.List;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Object obj2 = obj;
        List<? extends Object> list2 = list;
        // Only unboxes the position, so a null Integer throws NullPointerException; the value
        // itself is discarded.
        num.intValue();
        // The list must be non-null even though only the item is examined.
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return obj2 instanceof MomentItem.EmptyPlaceholder;
    }

    public EmptyPlaceholderItemPredicate(int arity) {
        super(arity);
    }
}
