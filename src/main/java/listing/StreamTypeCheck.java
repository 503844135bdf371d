/*
 * Predicate matching list entries that are ListingBlock.Stream; the adapter uses it to pick the
 * stream card for an item.
 */
package listing;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class StreamTypeCheck extends Lambda implements Function3 {
    public StreamTypeCheck(int arity) {
        super(arity);
    }

    public Object invoke(Object item, Object items, Object position) {
        return this.invoke(item, (List) items, ((Number) position).intValue());
    }

    /**
     * Only the item's type matters: the list is null-checked but unused, and position is ignored.
     * A null item yields false.
     */
    public final boolean invoke(Object item, List<Object> items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof ListingBlock.Stream;
    }
}
