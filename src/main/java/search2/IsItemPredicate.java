/*
 * Selects adapter positions that hold a SearchBlock.Item. It returns true only for that block
 * type, so the search result delegate claims those rows; the index is ignored, and the item list
 * is only null-checked.
 */
package search2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

import java.util.List;

public final class IsItemPredicate extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object block, Object items, Object index) {
        List list = (List) items;
        int intValue = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return block instanceof SearchBlock.Item;
    }

    public IsItemPredicate(int arity) {
        super(arity);
    }
}
