/*
 * Bind step for a categories block view holder. It reads the block bound to the holder, wraps each
 * category as a CategoryDashboardItem.Content in the same order, and hands that list to the
 * block's inner adapter. The payload list is null-checked but otherwise unused.
 */
package dashboard.categories;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.ItemListBinding;
import kotlin.Unit;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoriesSubmitter extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final CategoryDashboardAdapter $categoriesAdapter;
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> $this_adapterDelegateViewBinding;

    public CategoriesSubmitter(AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder, CategoryDashboardAdapter categoryDashboardAdapter) {
        super(1);
        this.$categoriesAdapter = categoryDashboardAdapter;
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        // The item is read at call time, so each bind uses the block bound at that moment rather
        // than one captured earlier.
        List<DashboardCategory> list2 = adapterViewHolder.getItem().getCategories();
        // Sized to the category count. Three categories give three Content items, and an empty
        // block submits an empty list, which leaves the adapter empty.
        ArrayList<CategoryDashboardItem> items = new ArrayList<>(list2.size());
        for (DashboardCategory category : list2) {
            items.add(new CategoryDashboardItem.Content(category));
        }
        this.$categoriesAdapter.setItems(items);
        return Unit.INSTANCE;
    }
}
