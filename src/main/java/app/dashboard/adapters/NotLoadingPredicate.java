/*
 * Item predicate for a list adapter delegate that takes the item, the list and the position. It
 * matches only items that are Unit, and uses the list and position only to null-check the list and
 * unbox the position.
 */
package app.dashboard.adapters;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotLoadingPredicate extends Lambda implements Function3 {
    public NotLoadingPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Unit);
    }
}
