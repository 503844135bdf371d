/*
 * Decides whether a list entry belongs to the filter row delegate: true only for StreamFilterItem
 * instances, whatever the list or position.
 */
package dalvafen;

import app.filter.StreamFilterItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    public ItemTypeMatcher(int arity) {
        super(arity);
    }

    /**
     * Boxed entry point; it unboxes the position and defers to the primitive overload.
     */
    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer position) {
        return Boolean.valueOf(invoke(obj, list, position.intValue()));
    }

    public final boolean invoke(Object obj, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof StreamFilterItem;
    }
}
