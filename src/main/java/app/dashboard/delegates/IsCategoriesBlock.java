package app.dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Matches items by type only. The list and position are checked or unboxed but never affect the
 * result.
 */
public final class IsCategoriesBlock extends rh.l_2 implements qh.q_2 {
    public IsCategoriesBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        rh.j_2.f(list, "$noName_1");
        return item instanceof DashboardBlock.Categories;
    }
}
