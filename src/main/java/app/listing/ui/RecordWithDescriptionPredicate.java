package app.listing.ui;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class RecordWithDescriptionPredicate extends rh.l_2 implements qh.q_2 {
    @Override
    public final Object v(Object item, Object itemsList, Object index) {
        List list = (List) itemsList;
        ((Number) index).intValue();
        rh.j_2.f(list, "$noName_1");
        // Matches on item type only; apart from the null check on the list, the list and index are
        // ignored.
        return item instanceof ListingBlock.RecordWithDescriptionItem;
    }

    public RecordWithDescriptionPredicate(int arity) {
        super(arity);
    }
}
