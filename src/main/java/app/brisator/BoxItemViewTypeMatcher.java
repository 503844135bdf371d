/*
 * Decides whether a list entry belongs to the box row delegate by answering true only for
 * BoxBottomSheetItem instances; the list must be non-null, and the position is unboxed but
 * otherwise unused.
 */
package app.brisator;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxItemViewTypeMatcher extends Lambda implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof BoxBottomSheetItem);
    }

    public BoxItemViewTypeMatcher(int i) {
        super(i);
    }
}
