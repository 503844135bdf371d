/*
 * Decides whether two listing blocks stand for the same item. Streams match by blog URL,
 * categories by id, and any other pair by having exactly the same runtime class.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;

public final class ListingBlockDiffCallback extends Lambda implements Function2 {

    public static final ListingBlockDiffCallback INSTANCE = new ListingBlockDiffCallback(2);

    public ListingBlockDiffCallback(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ListingBlock listingBlock = (ListingBlock) obj;
        ListingBlock listingBlock2 = (ListingBlock) obj2;
        Intrinsics.checkNotNullParameter(listingBlock, "oldItem");
        Intrinsics.checkNotNullParameter(listingBlock2, "newItem");
        // Cases are tried in order. Two streams with equal blogUrl match even if their other
        // fields differ. A stream and a category fall through to the last case and differ by
        // class. Two Loading blocks match, because only their class is compared.
        return (listingBlock instanceof ListingBlock.Stream)
                && (listingBlock2 instanceof ListingBlock.Stream)
                ? Intrinsics.areEqual(((ListingBlock.Stream) listingBlock).blog.blogUrl,
                        ((ListingBlock.Stream) listingBlock2).blog.blogUrl)
                : (listingBlock instanceof ListingBlock.Category)
                        && (listingBlock2 instanceof ListingBlock.Category)
                                ? ((ListingBlock.Category) listingBlock).category.id
                                        == ((ListingBlock.Category) listingBlock2).category.id
                                : Intrinsics.areEqual(listingBlock.getClass(), listingBlock2.getClass());
    }
}
