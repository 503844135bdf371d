/*
 * Type test the adapter uses to choose the error delegate. It matches an item only when the item
 * is a HiddenCategoryItem.Error, and it ignores the list and the position. A null position is
 * unboxed first and throws before the list check runs.
 */
package zentatra;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class ErrorItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public ErrorItemPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof HiddenCategoryItem.Error);
    }
}
