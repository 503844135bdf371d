/*
 * Sets up a group-block view holder once, when it is created. It builds a CategoriesAdapter whose
 * clicks go to onCategoryClick. It gives the inner list equal side padding, a layout manager and
 * that adapter. It sends show-all clicks to onTitleClick and tab selections to onTabClick. It then
 * registers a TabsUpdater, which refills tabs and categories on each bind. The listeners made here
 * share the holder, so they read whichever item it currently shows.
 */
package dashboard.delegates2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.chat.image.ActionClickListener;

import dashboard.CategoriesAdapter;

import dashboard.ui.BlogTextChangedAction;
import dashboard.ui.CategoryClickAction;
import dashboard.ui.PositionChangedAction;

import live.vkplay.app.R;
import live.sollevel.models.domain.dashboard.DashboardCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TabbedListBinding;

public final class GroupBlockDelegate extends Lambda implements Function1 {
    /**
     * Receives the category tapped in the inner list, through CategoryClickFunction.
     */
    public final Function1<DashboardCategory, Unit> onCategoryClick;
    /**
     * Called with the block position and the selected tab position; see TabSelectedListener.
     */
    public final Function2<Integer, Integer, Unit> onTabClick;
    /**
     * Called with two strings when show-all is clicked.
     */
    public final Function2<String, String, Unit> onTitleClick;

    public GroupBlockDelegate(CategoryClickAction categoryClickAction, BlogTextChangedAction blogTextChangedAction, PositionChangedAction positionChangedAction) {
        super(1);
        onCategoryClick = categoryClickAction;
        onTitleClick = blogTextChangedAction;
        onTabClick = positionChangedAction;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoriesAdapter categoriesAdapter;
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Wraps onCategoryClick so the adapter sees a plain Function1 reference; the adapter is
        // created once per holder and reused across binds.
        categoriesAdapter = new CategoriesAdapter(new CategoryClickFunction(1, onCategoryClick,
                Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        // The same pixel offset is applied to left and right below, while top and bottom padding
        // keep their values from the layout.
        int dimensionPixelOffset = adapterDelegateViewBinding.itemView.getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        TabbedListBinding tabbedListBinding = (TabbedListBinding) adapterDelegateViewBinding.getBinding();
        tabbedListBinding.showAll.setOnClickListener(new ActionClickListener(adapterDelegateViewBinding, onTitleClick));
        tabbedListBinding.tabLayout.a(new TabSelectedListener(adapterDelegateViewBinding, onTabClick));
        RecyclerView recyclerView = tabbedListBinding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setPadding(dimensionPixelOffset, recyclerView.getPaddingTop(), dimensionPixelOffset, recyclerView.getPaddingBottom());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(categoriesAdapter);
        // The bind block runs on every bind, after the one-time setup above. So tab and list
        // contents follow the current item, but listeners are never re-added.
        adapterDelegateViewBinding.bind(new TabsUpdater(adapterDelegateViewBinding, categoriesAdapter));
        return Unit.INSTANCE;
    }
}
