/*
 * Type test telling the adapter-delegates list which items belong to the record-with-description
 * delegate.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class RecordWithDescriptionPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object itemsList, Object index) {
        // Only the item's type counts; the list is null-checked and the index unboxed but not
        // used.
        List list = (List) itemsList;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof ListingBlock.RecordWithDescriptionItem;
    }

    public RecordWithDescriptionPredicate(int arity) {
        super(arity);
    }
}
