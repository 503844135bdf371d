/*
 * Three-argument predicate over (item, list, position) that is true only when the item is a
 * SmileItem.Error. The list must be non-null and the position a non-null Number, or the call
 * throws.
 */
package app.smile.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class IsErrorPredicate extends Lambda implements Function3 {
    public IsErrorPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof SmileItem.Error);
    }
}
