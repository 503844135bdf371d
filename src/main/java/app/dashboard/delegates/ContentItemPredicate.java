/*
 * Predicate over item, list and position that returns true only when the item is a
 * CategoryDashboardItem.Content.
 */
package app.dashboard.delegates;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentItemPredicate extends Lambda implements Function3 {

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The list and position are checked but never used in the result. A null list, or a third
        // argument that is not a Number, makes the call throw.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CategoryDashboardItem.Content);
    }

    public ContentItemPredicate(int i) {
        super(i);
    }
}
