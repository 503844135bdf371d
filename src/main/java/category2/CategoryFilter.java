package category2;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

public final class CategoryFilter extends rh.l_2 implements qh.q_2 {
    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        rh.j_2.f((List) obj2, "$noName_1");
        // Matches only ListingBlock.Category items; the list and position are checked or unboxed
        // but otherwise ignored.
        return Boolean.valueOf(obj instanceof ListingBlock.Category);
    }

    public CategoryFilter(int i) {
        super(i);
    }
}
