/*
 * Picks the subscription-level delegate for an adapter item. It returns true only when the item is
 * a ChangeAccessStore.SubscriptionLevel, and it ignores the list and the position.
 */
package changeaccess.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public Boolean invoke(Object o, List<? extends Object> objects, Integer num) {
        // The position is only unboxed, never used, so a null Integer throws here.
        num.intValue();
        Intrinsics.checkNotNullParameter(objects, "$noName_1");
        return Boolean.valueOf(o instanceof ChangeAccessStore.SubscriptionLevel);
    }

    public SubscriptionLevelPredicate(int arity) {
        super(arity);
    }
}
