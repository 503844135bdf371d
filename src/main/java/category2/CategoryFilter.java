/*
 * Decides whether the category delegate handles an item: the result is true only for
 * ListingBlock.Category instances.
 */
package category2;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class CategoryFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        // The list must be non-null and the position a Number, but neither affects the answer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof ListingBlock.Category);
    }

    public CategoryFilter(int i) {
        super(i);
    }
}
