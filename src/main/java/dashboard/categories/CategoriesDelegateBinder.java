/*
 * Sets up each view holder of the dashboard categories block. It gives the holder's list its own
 * CategoryDashboardAdapter and a wrapping horizontal layout. It then registers a
 * CategoriesSubmitter that refills that adapter from the bound block on every bind. Clicks on a
 * category pass through CategoryClickForwarder to the callback given to the constructor.
 */
package dashboard.categories;

import app.binding.items.ItemListBinding;
import dashboard5.CategoryClickAction;
import kotlin.Unit;
import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoriesDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding>, Unit> {
    public final Function1<DashboardCategory, Unit> $onCategoryClick;

    // Function1<category>
    public CategoriesDelegateBinder(CategoryClickAction categoryClickAction) {
        super(1);
        this.$onCategoryClick = categoryClickAction;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // One adapter is made per view holder, not per bind, so rebinding reuses it and only its
        // items change.
        CategoryDashboardAdapter categoryDashboardAdapter = new CategoryDashboardAdapter(new CategoryClickForwarder(this.$onCategoryClick));
        WrappingHorizontalLayoutManager wrappingHorizontalLayoutManager = new WrappingHorizontalLayoutManager(adapterDelegateViewBinding.getContext());
        ItemListBinding itemListBinding = adapterDelegateViewBinding.getBinding();
        itemListBinding.root.setAdapter(categoryDashboardAdapter);
        itemListBinding.root.setLayoutManager(wrappingHorizontalLayoutManager);
        // The submitter keeps the holder and the adapter it fills. It is registered after the
        // adapter and layout manager are attached, so every bind finds the list ready.
        adapterDelegateViewBinding.bind(new CategoriesSubmitter(adapterDelegateViewBinding, categoryDashboardAdapter));
        return Unit.INSTANCE;
    }
}
