/*
 * Matches an item against ListingBlock.Loading. The list must be non-null and the index must be a
 * Number, but neither affects the result.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class LoadingItemPredicate extends Lambda implements Function3 {

    public LoadingItemPredicate(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object item, Object list, Object index) {
        List list2 = (List) list;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return item instanceof ListingBlock.Loading;
    }
}
