/*
 * Rebuilds the inner category row whenever the outer holder is bound. It reads the holder's
 * current DashboardBlock.Categories item, wraps each category as a Content entry, and appends a
 * ShowAll entry when the block enables it. It then hands the list to the CategoryDashboardAdapter
 * it shares with its holder. TvCategoriesDelegate creates one updater per holder and registers it
 * through bind.
 */
package app.dashboard.delegates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.items.TvListBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoriesListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryDashboardAdapter adapter;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, TvListBinding> delegate;

    public CategoriesListUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CategoryDashboardAdapter categoryDashboardAdapter) {
        super(1);
        this.adapter = categoryDashboardAdapter;
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        List dashboardCategories = delegate.getItem().getCategories();
        // The list is presized to the category count; collectionSizeOrDefault uses 10 only when
        // the source is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dashboardCategories, 10));
        Iterator it = dashboardCategories.iterator();
        while (it.hasNext()) {
            arrayList.add(new CategoryDashboardItem.Content((DashboardCategory) it.next()));
        }

        // Copied to a mutable list so the optional ShowAll entry can go last. With zero categories
        // and the button enabled, the row holds just ShowAll.
        List items = kotlin.collections.CollectionsKt.toMutableList(arrayList);
        if (delegate.getItem().isAllButtonEnabled()) {
            items.add(CategoryDashboardItem.ShowAll.INSTANCE);
        }
        adapter.setItems(items);
        return kotlin.Unit.INSTANCE;
    }
}
