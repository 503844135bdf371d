/*
 * Setup block run once for each categories block holder in the outer dashboard list. It creates a
 * CategoryDashboardAdapter for the holder's inner grid. The ShowAll cell reports the block's id
 * and title to the subtitle callback, and category cards go to the category-selected callback. It
 * then configures the grid and registers CategoriesListUpdater, so each bind refills the inner
 * adapter from the block's categories.
 */
package app.dashboard.delegates;


import app.binding.items.TvListBinding;
import app.dashboard.tv.CategoryClickHandler;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.SendTextHandler;
import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;
import live.sollevel.models.domain.category.Category;

public final class TvCategoriesDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> onCategorySelected;
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onSubtitleChanged;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSideBarOpen;

    public TvCategoriesDelegate(DismissAction dismissAction, CategoryClickHandler categoryClickHandler, SendTextHandler sendTextHandler) {
        super(1);
        this.onCategorySelected = categoryClickHandler;
        this.onSubtitleChanged = sendTextHandler;
        this.onSideBarOpen = dismissAction;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Each call builds a new adapter, so every outer holder owns its inner adapter; later
        // binds only swap its list.
        CategoryDashboardAdapter categoryDashboardAdapter = new CategoryDashboardAdapter(new CategoriesSubtitleBinder(adapterViewHolder, onSubtitleChanged), new CategoryInvoker(1, onCategorySelected, kotlin.jvm.functions.Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0));
        // The same offset goes on the left and right, while top and bottom padding keep their
        // current values.
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        SideBarHorizontalGridView gridView = ((TvListBinding) adapterViewHolder.getBinding()).root;
        // The grid receives the side-bar-open action directly.
        gridView.setOpenSideBarCallback(onSideBarOpen);
        gridView.setPadding(dimensionPixelOffset, gridView.getPaddingTop(), dimensionPixelOffset, gridView.getPaddingBottom());
        gridView.setAdapter(categoryDashboardAdapter);
        // -2 is WRAP_CONTENT, so row height follows the cards rather than a fixed size.
        gridView.setRowHeight(-2);
        // The updater holds this same adapter instance, which the grid also displays.
        adapterViewHolder.bind(new CategoriesListUpdater(adapterViewHolder, categoryDashboardAdapter));
        return kotlin.Unit.INSTANCE;
    }
}
