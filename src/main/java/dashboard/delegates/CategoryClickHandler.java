/*
 * Selection callback for a category row: it takes an Integer, pairs it with the category of the
 * item the holder's provider currently returns, and passes both to onSelected. It keeps no state
 * beyond the callback and holder captured in the constructor.
 */
package dashboard.delegates;

import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final kotlin.jvm.functions.Function2<DashboardCategory, Integer, kotlin.Unit> $onSelected;
    public final CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> $this_apply;

    public CategoryClickHandler(kotlin.jvm.functions.Function2<? super DashboardCategory, ? super Integer, kotlin.Unit> function2, CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> commonItemViewHolder) {
        super(1);
        this.$onSelected = (kotlin.jvm.functions.Function2<DashboardCategory, Integer, kotlin.Unit>) function2;
        this.$this_apply = commonItemViewHolder;
    }

    @Override
    public final kotlin.Unit invoke(Integer num) {
        int intValue = num.intValue();
        // provider is invoked at click time, so the category is the one bound when the click
        // happens; the Integer is forwarded unchanged, e.g. 3 becomes onSelected(currentCategory,
        // 3).
        this.$onSelected.invoke(this.$this_apply.provider.invoke().getCategory(), Integer.valueOf(intValue));
        return kotlin.Unit.INSTANCE;
    }
}
