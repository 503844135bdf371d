/*
 * Matcher that accepts a list entry only if it is a BonusItem.
 */
package reward.howgetpoints.delegate;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;

public final class BonusItemFilter extends Lambda implements Function3 {
    public BonusItemFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: it casts the list and unboxes the position, then calls the typed
        // overload.
        return invoke(obj, (List<?>) obj2, ((Number) obj3).intValue());
    }

    public final boolean invoke(Object it, List<?> list, int i) {
        // Only the item decides the result: the list is just null-checked and the position is
        // ignored.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return it instanceof HowGetPointsItem.BonusItem;
    }
}
