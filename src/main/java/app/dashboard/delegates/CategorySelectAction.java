package app.dashboard.delegates;

import app.sollevel.support.PlayerUtils;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import app.dashboard.items.CommonItemViewHolder;
import live.sollevel.models.domain.category.Category;

/**
 * Turns a selection at an index into a Category plus that index. The category is read from the
 * holder's current item at call time, not captured when the action is built.
 */
public final class CategorySelectAction extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<Category, Integer, dh.q_2> callback;
    public final CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> holder;

    public CategorySelectAction(qh.p_2<? super Category, ? super Integer, dh.q_2> function2, CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> commonItemViewHolder) {
        super(1);
        this.callback = (qh.p_2<Category, Integer, dh.q_2>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        callback.D(PlayerUtils.toCategory(holder.provider.e().category), intValue);
        return dh.q_2.a;
    }
}
