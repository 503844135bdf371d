/*
 * Selects the shimmer delegate: it returns true only when the item is a HiddenChannelItem.Shimmer.
 */
package fenvolix.ui;

import java.util.List;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public ShimmerPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        List<? extends Object> list2 = list;
        // The position is unboxed and then ignored; a null Integer throws here, and a null item
        // gives false.
        num.intValue();
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(obj instanceof HiddenChannelItem.Shimmer);
    }
}
