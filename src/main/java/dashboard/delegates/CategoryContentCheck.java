package dashboard.delegates;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class CategoryContentCheck extends rh.l_2 implements qh.q_2<Object, List<? extends Object>, Integer, Boolean> {
    public CategoryContentCheck(int i) {
        super(i);
    }

    @Override
    public Boolean v(Object obj, List<? extends Object> list, Integer num) {
        return v(obj, list, num.intValue());
    }

    /**
     * Matches by type only. The payload list and position are ignored, so every Content item goes
     * to this delegate.
     */
    public final Boolean v(Object obj, List<? extends Object> list, int position) {
        rh.j_2.f(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CategoryDashboardItem.Content);
    }
}
