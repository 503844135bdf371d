/*
 * Delegate matcher for cards: it returns true only for HiddenCategoryItem.HiddenCategory items, so
 * those rows go to the card delegate. The list and position are unused, but a null position throws
 * when it is unboxed.
 */
package zentatra;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class HiddenCategoryItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public HiddenCategoryItemPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof HiddenCategoryItem.HiddenCategory);
    }
}
