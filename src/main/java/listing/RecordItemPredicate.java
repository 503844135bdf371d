/*
 * Decides which listing entries the record delegate handles, using only the item's type.
 */
package listing;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class RecordItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public RecordItemPredicate(int arity) {
        super(arity);
    }

    // Matches record items of the listing
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // The list and position are ignored, and a null item yields false because instanceof is
        // false for null.
        return Boolean.valueOf(obj instanceof ListingBlock.RecordItem);
    }
}
