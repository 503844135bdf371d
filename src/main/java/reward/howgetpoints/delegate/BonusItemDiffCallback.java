/*
 * Compares two list items only by runtime class, for use as a diff check.
 */
package reward.howgetpoints.delegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;

public final class BonusItemDiffCallback extends Lambda implements Function2 {
    public static final BonusItemDiffCallback INSTANCE = new BonusItemDiffCallback(2);

    public BonusItemDiffCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        HowGetPointsItem oldItem = (HowGetPointsItem) first;
        HowGetPointsItem newItem = (HowGetPointsItem) second;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any two BonusItem instances return true even when their names or amounts differ, and
        // items of different subclasses return false.
        return Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
    }
}
