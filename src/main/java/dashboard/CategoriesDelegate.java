/*
 * Sets up a dashboard block that holds a nested, horizontally wrapping list of categories. When
 * the view holder is created it builds one CategoriesAdapter, gives it the click handler, sets
 * horizontal padding, and attaches the adapter and layout manager to the RecyclerView root. On
 * each bind, CategoriesUpdateHandler fills that same adapter with the current block's categories.
 * Adapter and layout manager are therefore created once per holder and reused across rebinds.
 */
package dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.items.ItemListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import dashboard.ui.CategorySelectionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoriesDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding>, Unit> {
    public final Function1<DashboardCategory, Unit> clickAction;

    public CategoriesDelegate(CategorySelectionHandler categorySelectionHandler) {
        super(1);
        this.clickAction = categorySelectionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> $this$adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder2 = $this$adapterDelegateViewBinding;
        // The click handler is wrapped in a function reference that forwards each chosen category
        // to the stored handler's invoke.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(new CategoryClickReference(1, this.clickAction, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0));
        WrappingHorizontalLayoutManager wrappingHorizontalLayoutManager = new WrappingHorizontalLayoutManager($this$adapterDelegateViewBinding.getContext());
        int padding = $this$adapterDelegateViewBinding.getContext().getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        RecyclerView recyclerView = $this$adapterDelegateViewBinding.getBinding().root;
        Intrinsics.checkNotNull(recyclerView);
        // Only the left and right padding take the dimension, while top and bottom keep their
        // current values. For example, a 16px dimension with 8px top gives left 16, top 8, right
        // 16, and the existing bottom.
        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        recyclerView.setAdapter(categoriesAdapter);
        recyclerView.setLayoutManager(wrappingHorizontalLayoutManager);
        // The bind callback closes over this holder and adapter, so every rebind reads the block
        // the holder now shows and feeds it into the nested adapter created above.
        adapterViewHolder2.setOnBind(new CategoriesUpdateHandler(adapterViewHolder2, categoriesAdapter));
        return Unit.INSTANCE;
    }
}
