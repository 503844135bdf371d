/*
 * An adapter delegate's item matcher. Only the item's type decides the result, and the list and
 * position arguments are read but not used. The list must be non-null.
 */
package delegate;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress.views.BoxItem;

/**
 * Accepts an item only when it is a BoxItem.
 */
public final class BoxesItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof BoxItem);
    }

    public BoxesItemMatcher(int i) {
        super(i);
    }
}
