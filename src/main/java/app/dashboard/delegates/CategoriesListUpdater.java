package app.dashboard.delegates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.items.TvListBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

/**
 * Rebuilds the row's category list from the block currently bound to the holder. The payload list
 * is only null-checked.
 */
public final class CategoriesListUpdater extends rh.l_2 implements qh.l_2 {
    public final CategoryDashboardAdapter adapter;
    public final sf.a_2<DashboardBlock.Categories, TvListBinding> delegate;

    public CategoriesListUpdater(sf.a_2 adapterViewHolder, CategoryDashboardAdapter categoryDashboardAdapter) {
        super(1);
        this.adapter = categoryDashboardAdapter;
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object f(Object obj) {
        rh.j_2.f((List) obj, "it");
        List dashboardCategories = delegate.v().categories;
        // The list is pre-sized to the number of categories, which is also the final size when
        // "show all" is off.
        ArrayList arrayList = new ArrayList(eh.p_2.u0(dashboardCategories));
        Iterator it = dashboardCategories.iterator();
        while (it.hasNext()) {
            arrayList.add(new CategoryDashboardItem.Content((DashboardCategory) it.next()));
        }

        List items = eh.v_2.j1(arrayList);
        // "Show all" is appended last, so it always follows every category. With no categories and
        // the button enabled, the row holds only that item.
        if (delegate.v().allButtonEnabled2) {
            items.add(CategoryDashboardItem.ShowAll.INSTANCE);
        }
        adapter.q(items);
        return dh.q_2.a;
    }
}
