/*
 * Item matcher for the paging-loading delegate: it returns true only for MomentItem.PagingLoading
 * instances.
 */
package moments2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class PagingLoadingPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object noName_1, Object i) {
        // The list is null-checked and the position unboxed, but neither affects the result. A
        // null list or a null position throws.
        List list = (List) noName_1;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof MomentItem.PagingLoading);
    }

    public PagingLoadingPredicate(int i) {
        super(i);
    }
}
