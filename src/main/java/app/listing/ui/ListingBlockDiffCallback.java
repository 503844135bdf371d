package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;

public final class ListingBlockDiffCallback extends rh.l_2 implements qh.p_2 {

    public static final ListingBlockDiffCallback INSTANCE = new ListingBlockDiffCallback(2);

    public ListingBlockDiffCallback(int i) {
        super(i);
    }

    /**
     * Decides whether two blocks are the same item. Streams match by blog URL and categories by
     * id. Any other pair matches when both are the same class, so two such blocks always count as
     * one item.
     */
    @Override
    public Object D(Object obj, Object obj2) {
        ListingBlock listingBlock = (ListingBlock) obj;
        ListingBlock listingBlock2 = (ListingBlock) obj2;
        rh.j_2.f(listingBlock, "oldItem");
        rh.j_2.f(listingBlock2, "newItem");
        return (listingBlock instanceof ListingBlock.Stream)
                && (listingBlock2 instanceof ListingBlock.Stream)
                ? rh.j_2.a(((ListingBlock.Stream) listingBlock).blog.blogUrl,
                        ((ListingBlock.Stream) listingBlock2).blog.blogUrl)
                : (listingBlock instanceof ListingBlock.Category)
                        && (listingBlock2 instanceof ListingBlock.Category)
                                ? ((ListingBlock.Category) listingBlock).category.id
                                        == ((ListingBlock.Category) listingBlock2).category.id
                                : rh.j_2.a(listingBlock.getClass(), listingBlock2.getClass());
    }
}
