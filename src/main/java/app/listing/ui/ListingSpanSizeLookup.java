/*
 * Gives each grid position a span size, based on the type of block at that position in the
 * delegate adapter's current items.
 */
package app.listing.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import live.boosty.domain.listing.ListingBlock;

public final class ListingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListingViewDelegate adapter;

    public ListingSpanSizeLookup(ListingViewDelegate listingViewDelegate) {
        this.adapter = listingViewDelegate;
    }

    // Categories take one column, every other block spans the whole row
    @Override
    public int getSpanSize(int i) {
        // i indexes the adapter's current item list directly, so it must be within that list's
        // range.
        return this.adapter.adapter.getItems().get(i) instanceof ListingBlock.Category ? 1 : 3;
    }
}
