/*
 * Decides which items SmilesAdapter's single delegate handles: any String matches, while null or
 * other types don't. The list must be non-null, and the position is ignored.
 */
package app.garvozo.adapter;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringItemMatcher extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public StringItemMatcher(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof String;
    }
}
