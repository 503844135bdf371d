package app.listing.ui;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class LoadingItemPredicate extends rh.l_2 implements qh.q_2 {

    public LoadingItemPredicate(int i) {
        super(i);
    }

    /**
     * Matches only ListingBlock.Loading items. List and index are otherwise unused, but a
     * non-Number index throws.
     */
    @Override
    public Object v(Object item, Object list, Object index) {
        List list2 = (List) list;
        ((Number) index).intValue();
        rh.j_2.f(list2, "$noName_1");
        return item instanceof ListingBlock.Loading;
    }
}
