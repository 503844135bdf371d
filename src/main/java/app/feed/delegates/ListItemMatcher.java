/*
 * Decides whether DashboardAdapter's only delegate handles an entry: true only for ItemLoadingType
 * items. The list is null-checked and the position unboxed, but neither affects the result.
 */
package app.feed.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;

public final class ListItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public ListItemMatcher(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof ItemLoadingType);
    }
}
