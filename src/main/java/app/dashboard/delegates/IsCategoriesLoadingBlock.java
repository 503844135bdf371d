package app.dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Matches the categories loading block by type only. The list and position never affect the
 * result.
 */
public final class IsCategoriesLoadingBlock extends rh.l_2 implements qh.q_2 {
    public IsCategoriesLoadingBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        rh.j_2.f(list, "<anonymous parameter 1>");
        return item instanceof DashboardBlock.LoadingBlock.CategoriesLoading;
    }
}
