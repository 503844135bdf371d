package app.dashboard.delegates;

import androidx.leanback.widget.GridLayoutManager;

import app.binding.items.TvListBinding;
import app.dashboard.tv.CategoryClickHandler;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.SendTextHandler;
import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;
import live.sollevel.models.domain.category.Category;

/**
 * Sets up one category row holder. Each holder gets its own adapter, so rows never share item
 * lists.
 */
public final class TvCategoriesDelegate extends rh.l_2 implements qh.l_2 {
    public final qh.l_2<Category, dh.q_2> onCategorySelected;
    public final qh.p_2<String, String, dh.q_2> onSubtitleChanged;
    public final qh.a_2<dh.q_2> onSideBarOpen;

    public TvCategoriesDelegate(DismissAction dismissAction, CategoryClickHandler categoryClickHandler, SendTextHandler sendTextHandler) {
        super(1);
        this.onCategorySelected = categoryClickHandler;
        this.onSubtitleChanged = sendTextHandler;
        this.onSideBarOpen = dismissAction;
    }

    @Override
    public final Object f(Object obj) {
        sf.a_2 adapterViewHolder = (sf.a_2) obj;
        rh.j_2.f(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The subtitle binder becomes the "view all" action. Category taps pass through
        // CategoryInvoker to onCategorySelected.
        CategoryDashboardAdapter categoryDashboardAdapter = new CategoryDashboardAdapter(new CategoriesSubtitleBinder(adapterViewHolder, onSubtitleChanged), new CategoryInvoker(1, onCategorySelected, qh.l_2.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0));
        int dimensionPixelOffset = adapterViewHolder.w.getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        SideBarHorizontalGridView gridView = ((TvListBinding) adapterViewHolder.u).root;
        gridView.setOpenSideBarCallback(onSideBarOpen);
        // The same horizontal padding is applied on both sides, and the layout's top and bottom
        // padding are kept.
        gridView.setPadding(dimensionPixelOffset, gridView.getPaddingTop(), dimensionPixelOffset, gridView.getPaddingBottom());
        // The adapter is attached before the layout manager is replaced.
        gridView.setAdapter(categoryDashboardAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        gridLayoutManager.C1(0);
        gridView.setLayoutManager(gridLayoutManager);
        // -2 is WRAP_CONTENT, so the row height follows the card height.
        gridView.setRowHeight(-2);
        // Registered last so that the adapter the updater refills already exists.
        adapterViewHolder.u(new CategoriesListUpdater(adapterViewHolder, categoryDashboardAdapter));
        return dh.q_2.a;
    }
}
