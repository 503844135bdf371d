/*
 * Matches DashboardItem.StreamItem entries for a delegate. The list is only null-checked and the
 * position only unboxed, so a null position throws before the type test.
 */
package app.feed.delegates;

import java.util.List;

import app.dashboard.ui.DashboardItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamItemMatcher extends Lambda implements Function3<Object, List<?>, Integer, Boolean> {

    public StreamItemMatcher(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DashboardItem.StreamItem);
    }
}
