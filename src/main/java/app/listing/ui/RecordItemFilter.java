/*
 * Delegate predicate that accepts an item only when it is a ListingBlock.RecordItem. The list and
 * position fill the three-argument shape but do not affect the answer.
 */
package app.listing.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class RecordItemFilter extends Lambda implements Function3 {
    public RecordItemFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof ListingBlock.RecordItem);
    }
}
