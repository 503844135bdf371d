/*
 * Item predicate for the adapter delegate DSL, called with item, item list and position. It
 * matches only SmileItem.SearchEmpty items.
 */
package app.smile.adapter;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class IsSearchEmptyPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List list = (List) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null list throws NullPointerException, and a position that is not a Number throws
        // ClassCastException.
        return o instanceof SmileItem.SearchEmpty;
    }

    public IsSearchEmptyPredicate(int arity) {
        super(arity);
    }
}
