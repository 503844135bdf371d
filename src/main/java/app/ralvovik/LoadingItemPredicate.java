/*
 * Item test for the loading delegate: it accepts an item only when it is a RalvoVikItem.Loading.
 */
package app.ralvovik;

import java.util.List;

import live.vkplay.presentation.RalvoVikItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The list is null-checked and the position unboxed, but neither affects the result; a
        // null position throws.
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof RalvoVikItem.Loading;
    }

    public LoadingItemPredicate(int arity) {
        super(arity);
    }
}
