package dashboard.delegates;

import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryClickHandler extends rh.l_2 implements qh.l_2<Integer, dh.q_2> {
    public final qh.p_2<DashboardCategory, Integer, dh.q_2> $onSelected;
    public final CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> $this_apply;

    public CategoryClickHandler(qh.p_2<? super DashboardCategory, ? super Integer, dh.q_2> function2, CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> commonItemViewHolder) {
        super(1);
        this.$onSelected = (qh.p_2<DashboardCategory, Integer, dh.q_2>) function2;
        this.$this_apply = commonItemViewHolder;
    }

    @Override
    public final dh.q_2 f(Integer num) {
        int intValue = num.intValue();
        // The category is read through provider when the click happens, not captured at bind. The
        // callback therefore gets the item the holder shows now, together with the clicked index.
        this.$onSelected.D(this.$this_apply.provider.e().category, Integer.valueOf(intValue));
        return dh.q_2.a;
    }
}
