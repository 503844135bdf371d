/*
 * Delegate predicate that accepts an item only when it is a SearchBlock.CategoryItem. It
 * null-checks the item list and unboxes the position, but neither changes the answer.
 */
package app.shimmer;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class CategoryItemPredicate extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof SearchBlock.CategoryItem);
    }

    public CategoryItemPredicate(int i) {
        super(i);
    }

}
