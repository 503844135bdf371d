/*
 * Matches the loading row type: returns true only for LoadingItems.LoadingItem instances, whatever
 * the position, while a null list fails the parameter check.
 */
package app.dashboard.ui;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineBlogItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof LoadingItems.LoadingItem);
    }

    public OfflineBlogItemPredicate(int i) {
        super(i);
    }
}
