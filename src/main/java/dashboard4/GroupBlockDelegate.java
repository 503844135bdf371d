/*
 * Sets up a group-block view holder it is given. It builds a CategoryDashboardAdapter wired to the
 * title and category callbacks and registers a tab-selection listener. It configures the side-bar
 * grid with the open callback, horizontal padding and that adapter, then registers
 * GroupBlockBindAction as the bind step. The four callbacks are stored at construction and shared
 * by every holder it sets up. The listener and adapter are attached before bind is registered, so
 * each bind finds them in place.
 */
package dashboard4;

import ui.binding2.SideBarTabsBinding;

import app.dashboard.delegates.CategoryDashboardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.DashboardBlock;

import app.dashboard.tv.CategoryClickHandler;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.ScrollChangeHandler;
import app.dashboard.tv.SendTextHandler;

public final class GroupBlockDelegate extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding>, Unit> {
    /**
     * Wrapped in a CategoryClickReference so that category taps in the grid reach it.
     */
    public final Function1<Category, Unit> onCategoryClick;
    public final Function0<Unit> onOpenSideBar;
    /**
     * Receives the holder's adapter position and the tab position through TabSelectedListener.
     */
    public final Function2<Integer, Integer, Unit> onTabSelectedCallback;
    /**
     * Receives the group id and group title through GroupTitleAction.
     */
    public final Function2<String, String, Unit> onTitleClick;

    /**
     * The mapping is not in parameter order: dismissAction goes to onOpenSideBar, sendTextHandler
     * to onTitleClick, and scrollChangeHandler to onTabSelectedCallback.
     */
    public GroupBlockDelegate(DismissAction dismissAction, CategoryClickHandler categoryClickHandler, SendTextHandler sendTextHandler, ScrollChangeHandler scrollChangeHandler) {
        super(1);
        this.onCategoryClick = categoryClickHandler;
        this.onTitleClick = sendTextHandler;
        this.onOpenSideBar = dismissAction;
        this.onTabSelectedCallback = scrollChangeHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        CategoryClickReference categoryClickReference = new CategoryClickReference(1, this.onCategoryClick, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        // The title action reads the holder's item when it is clicked, not now.
        GroupTitleAction groupTitleAction = new GroupTitleAction(adapterViewHolder2, this.onTitleClick);
        CategoryDashboardAdapter categoryDashboardAdapter = new CategoryDashboardAdapter(groupTitleAction, categoryClickReference);
        // The offset is in pixels and is applied to the left and right of the grid only; the
        // existing top and bottom padding is kept.
        int dimensionPixelOffset = adapterViewHolder2.getContext().getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        SideBarTabsBinding sideBarTabsBinding = adapterViewHolder2.getBinding();
        // addOnTabSelectedListener adds rather than replaces, so calling invoke again with the
        // same holder registers another listener.
        sideBarTabsBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(adapterViewHolder2, this.onTabSelectedCallback));
        SideBarHorizontalGridView sideBarHorizontalGridView = sideBarTabsBinding.sideBar;
        sideBarHorizontalGridView.setOpenSideBarCallback(this.onOpenSideBar);
        sideBarHorizontalGridView.setPadding(dimensionPixelOffset, sideBarHorizontalGridView.getPaddingTop(), dimensionPixelOffset, sideBarHorizontalGridView.getPaddingBottom());
        sideBarHorizontalGridView.setAdapter(categoryDashboardAdapter);
        // The bind action gets the same adapter set on the grid, so its setItems updates this
        // grid.
        adapterViewHolder2.bind(new GroupBlockBindAction(adapterViewHolder2, categoryDashboardAdapter));
        return Unit.INSTANCE;
    }
}
