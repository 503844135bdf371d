/*
 * Turns a click at an index inside a popular category item into a call of the two-argument click
 * callback. The callback receives the item's category and that index.
 */
package dashboard.categories;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.binding2.PopularCategoryViewBinding;

public final class CategoryClickDispatcher extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<DashboardCategory, Integer, Unit> $onCategoryClick;
    public final CommonItemViewHolder<CategoryDashboardItem.Content, PopularCategoryViewBinding> $this_adapterDelegateViewBinding;

    // Function2<category, index>
    public CategoryClickDispatcher(Function2<? super DashboardCategory, ? super Integer, Unit> function2, CommonItemViewHolder<CategoryDashboardItem.Content, PopularCategoryViewBinding> commonItemViewHolder) {
        super(1);
        this.$onCategoryClick = (Function2<DashboardCategory, Integer, Unit>) function2;
        this.$this_adapterDelegateViewBinding = commonItemViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        num.intValue();
        // The category comes from the holder's provider at click time, so it matches the item
        // bound when the click happens. A null index fails on unboxing before the callback runs.
        this.$onCategoryClick.invoke(this.$this_adapterDelegateViewBinding.provider.invoke().getCategory(), num);
        return Unit.INSTANCE;
    }
}
