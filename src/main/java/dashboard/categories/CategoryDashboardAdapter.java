/*
 * Diffing adapter for the categories inside one dashboard block. Items are diffed asynchronously
 * using CategoryDiffCallback. Two delegates are registered: one draws category content items in
 * the popular category layout and routes clicks through CategoryClickListener, and the other draws
 * placeholder items.
 */
package dashboard.categories;

import java.util.List;

import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class CategoryDashboardAdapter extends AsyncListDifferDelegationAdapter<CategoryDashboardItem> {

    public CategoryDashboardAdapter(Function1<? super DashboardCategory, Unit> onCategoryClick) {
        // CategoryDiffCallback decides item identity, and it treats two items of the same class as
        // the same entry.
        super(DiffItemCallbackKt.createDiffItemCallback$default(CategoryDiffCallback.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<CategoryDashboardItem>> itemsList = delegatesManager;
        CategoryClickListener categoryClickListener = new CategoryClickListener(onCategoryClick);
        PopularCategoryBinder popularCategoryBinder = PopularCategoryBinder.bindingMapper;
        CategoryDelegateBinding categoryDelegateBinding = new CategoryDelegateBinding(categoryClickListener);
        PopularCategoryInflater popularCategoryInflater = PopularCategoryInflater.INSTANCE;
        IsContentItem isContentItem = new IsContentItem(3);
        ParentViewInflater viewBindingInflater = ParentViewInflater.INSTANCE;
        // IsContentItem picks the content items, PopularCategoryInflater builds their views, and
        // CategoryDelegateBinding, which receives the tracking click listener, binds them.
        itemsList.addDelegate(new DslViewBindingListAdapterDelegate<>(popularCategoryInflater, isContentItem, categoryDelegateBinding, viewBindingInflater));
        itemsList.addDelegate(PlaceholderDelegateFactoryKt.create());
    }
}
