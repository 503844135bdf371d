package app.dashboard.delegates;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class IsShowAllItem extends rh.l_2 implements qh.q_2 {
    public IsShowAllItem(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        rh.j_2.f(list, "$noName_1");
        return item instanceof CategoryDashboardItem.ShowAll;
    }
}
