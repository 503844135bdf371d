/*
 * Sets up one holder for a group block. It builds a horizontal list of categories with its own
 * adapter, wires the show-all button and the tab strip to the three callbacks it was built with,
 * and registers GroupBlockUpdater to refresh tabs and list on each bind. The adapter made here is
 * shared by the RecyclerView and the updater, so items set by the updater appear in this row's
 * list. Category clicks reach onCategoryClick through CategoryClickFunction.
 */
package app.dashboard.delegates2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.TabbedListBinding;

import dashboard.categories.CategoryDashboardAdapter;

import app.shimmer.ItemClickListener;

import dashboard5.CategoryClickAction;
import dashboard5.CommentSubmitAction;
import dashboard5.ScrollAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.app.R;

public final class GroupBlockDelegate
    extends Lambda
    implements Function1 {

    /**
     * Receives each clicked DashboardCategory through CategoryClickFunction.
     */
    public final Function1 onCategoryClick;
    /**
     * Handed to the show-all button's ItemClickListener together with the holder.
     */
    public final Function2 onCategorySelected;
    /**
     * Called by TabSelectionListener with the group's block index and the chosen tab position.
     */
    public final Function2 onTabPositionSelected;

    public GroupBlockDelegate(CategoryClickAction categoryClickAction, CommentSubmitAction commentSubmitAction, ScrollAction scrollAction) {
        super(1);
        this.onCategoryClick = categoryClickAction;
        this.onCategorySelected = commentSubmitAction;
        this.onTabPositionSelected = scrollAction;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");

        CategoryDashboardAdapter categoryDashboardAdapter = new CategoryDashboardAdapter(new CategoryClickFunction(1, onCategoryClick, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0));

        // Orientation 0 is horizontal, and false keeps the layout in normal rather than reversed
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(adapterViewHolder.getContext(), 0, false);

        // The same pixel offset is used for left and right padding below, while top and bottom
        // keep their current values.
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);

        TabbedListBinding tabbedListBinding = (TabbedListBinding) adapterViewHolder.getBinding();

        tabbedListBinding.showAllButton.setOnClickListener(new ItemClickListener(adapterViewHolder, onCategorySelected, 1));

        // addOnTabSelectedListener adds to the TabLayout's listeners rather than replacing them,
        // so this setup must run once per holder or each tab change would be reported more than
        // once.
        tabbedListBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(adapterViewHolder, onTabPositionSelected));

        RecyclerView recyclerView = tabbedListBinding.list;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");

        recyclerView.setPadding(dimensionPixelOffset, recyclerView.getPaddingTop(), dimensionPixelOffset, recyclerView.getPaddingBottom());

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(categoryDashboardAdapter);

        // bind registers the updater to run on each later bind of this holder, so tabs and items
        // appear only once a group is bound.
        adapterViewHolder.bind(new GroupBlockUpdater(adapterViewHolder, categoryDashboardAdapter));

        return Unit.INSTANCE;
    }
}
