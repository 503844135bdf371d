/*
 * Three-argument predicate that matches a listing block only when it is a Stream block; the list
 * and position are ignored.
 */
package app.listing.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class StreamPredicate extends Lambda<Boolean> implements Function3<ListingBlock, List<? extends ListingBlock>, Integer, Boolean> {

    @Override // kotlin.jvm.functions.Function3
    public Boolean invoke(ListingBlock listingBlock, List<? extends ListingBlock> list, Integer num) {
        return invoke(listingBlock, list, num.intValue());
    }

    public final boolean invoke(ListingBlock item, List<? extends ListingBlock> list, int num) {
        // The list must be non-null though unused; a null item yields false because instanceof
        // rejects null.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // For example, an Offline block at any position returns false.
        return item instanceof ListingBlock.Stream;
    }

    public StreamPredicate(int arity) {
        super(arity);
    }
}
