/*
 * Adapter for the horizontal row of cells inside one categories block; list updates are diffed
 * asynchronously through CategoryDiffCallback. It registers three delegates: category cards,
 * placeholders from PlaceholderDelegateFactoryKt and the ShowAll cell. The first constructor
 * argument runs on a ShowAll click and the second receives a clicked category.
 */
package app.dashboard.delegates;

import app.ui.DiffItemCallbackKt;
import dashboard.categories.CategoryDiffCallback;
import dashboard.categories.PlaceholderDelegateFactoryKt;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import dashboard.categories.ParentViewInflater;

public final class CategoryDashboardAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<CategoryDashboardItem> {

    public CategoryDashboardAdapter(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        super(DiffItemCallbackKt.createDiffItemCallback(CategoryDiffCallback.INSTANCE, null, null, 6));
        DashboardBindingMapper bindingMapper = DashboardBindingMapper.instance;
        // Category cards inflate ItemTvCategoryBinding, and ContentItemPredicate decides which
        // items they take. The click function passes through CategoryClickBinder before
        // CategoryDelegateViewBinder gets it.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(CategoryDashboardInflater.instance, new ContentItemPredicate(3), new CategoryDelegateViewBinder(new CategoryClickBinder(function1)), ParentViewInflater.INSTANCE));
        delegatesManager.addDelegate(PlaceholderDelegateFactoryKt.create());
        // The ShowAll cell is matched purely by type through IsShowAllItem.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ViewAllInflater.instance, new IsShowAllItem(3), new ViewAllClickBinder(function0), ParentViewInflater.INSTANCE));
    }
}
