/*
 * Delegate predicate that accepts an item only when it is a SearchBlock.CategoryItemLoading. The
 * list argument is null-checked and the position unboxed, but neither affects the result.
 */
package app.shimmer;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class LoadingCategoryPredicate extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof SearchBlock.CategoryItemLoading);
    }

    public LoadingCategoryPredicate(int i) {
        super(i);
    }

}
