package dashboard4;

import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

import ui.binding2.SideBarTabsBinding;

import com.google.android.material.tabs.TabLayout;

import app.dashboard.delegates.CategoryDashboardAdapter;

import kotlin.collections.CollectionsKt;
import eh.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

/**
 * Rebinds a group block: tabs first, then items for the selected category block, then a grid
 * reset. Payload contents are not used.
 */
public final class GroupBlockBindAction extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapter;
    public final CategoryDashboardAdapter categoryAdapter;

    public GroupBlockBindAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder, CategoryDashboardAdapter categoryDashboardAdapter) {
        super(1);
        this.adapter = adapterViewHolder;
        this.categoryAdapter = categoryDashboardAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> holder = this.adapter;
        SideBarTabsBinding binding = holder.getBinding();
        // With zero or one block the tab strip is GONE (8); with two or more it is VISIBLE (0).
        int visible = holder.getItem().blocks.size() > 1 ? 1 : 0;
        View tabLayoutView = binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayoutView, "tabLayout");
        tabLayoutView.setVisibility(visible != 0 ? 0 : 8);
        TabLayout tabLayout = binding.tabLayout;
        int tabCount = tabLayout.getTabCount();
        int size = holder.getItem().blocks.size();
        List<DashboardCategory> categoryList = null;
        // Tabs are rebuilt only when their count no longer matches the blocks.
        if (tabCount != size) {
            tabLayout.j();
            int index = 0;
            for (Object item : holder.getItem().blocks) {
                int next = index + 1;
                // The index goes negative only on int overflow, and that path ends in an
                // exception.
                if (index < 0) {
                    ra.a_2.a0();
                    throw null;
                }
                DashboardBlock block = (DashboardBlock) item;
                TabLayout.f_2 tab = tabLayout.i();
                tab.a(block.getName());
                tab.h.setOnFocusChangeListener(new TabFocusChangeListener());
                tabLayout.b(tab, index, tabLayout.b.isEmpty());
                // Only the tab at selectedIndex is selected. If no block has that index, no tab is
                // selected.
                if (index == holder.getItem().selectedIndex) {
                    tabLayout.k(tab, true);
                }
                index = next;
            }
        }
        Iterable<DashboardBlock> blocks = (Iterable) holder.getItem().blocks;
        ArrayList categoriesBlocks = new ArrayList<>();
        for (Object item : blocks) {
            if (item instanceof DashboardBlock.Categories) {
                categoriesBlocks.add(item);
            }
        }
        // selectedIndex is applied to the filtered list of Categories blocks. When nothing is
        // found, categoryList stays null.
        DashboardBlock.Categories categoriesBlock = (DashboardBlock.Categories) v_2.L0(holder.getItem().selectedIndex, categoriesBlocks);
        if (categoriesBlock != null) {
            categoryList = categoriesBlock.categories;
        }
        Collection<DashboardCategory> collection = (Collection) categoryList;
        List items;
        // Null or empty categories give a single Placeholder item, so the grid is never empty.
        if (collection != null && !collection.isEmpty()) {
            Iterable<DashboardCategory> iterable = (Iterable) categoryList;
            ArrayList contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            items = contents;
            for (DashboardCategory category : iterable) {
                contents.add(new CategoryDashboardItem.Content(category));
            }
        } else {
            items = ra.a_2.M(CategoryDashboardItem.Placeholder.INSTANCE);
        }
        ArrayList dashboardItems = v_2.j1((Collection) items);
        List<DashboardBlock> groupBlocks = holder.getItem().blocks;
        DashboardBlock selectedBlock = (DashboardBlock) v_2.L0(holder.getItem().selectedIndex, groupBlocks);
        // ShowAll is added only when the selected block offers it and has at least one category,
        // so it never follows the Placeholder.
        if (selectedBlock != null && selectedBlock.hasShowAll() && categoryList != null && categoryList.size() > 0) {
            dashboardItems.add(CategoryDashboardItem.ShowAll.INSTANCE);
        }
        this.categoryAdapter.q(dashboardItems);
        // A fresh layout manager on every bind means layout state from earlier items does not
        // carry over.
        GridLayoutManager manager = new GridLayoutManager();
        manager.C1(0);
        SideBarHorizontalGridView gridView = binding.sideBar;
        gridView.setLayoutManager(manager);
        gridView.setRowHeight(-2);
        gridView.g0(0);
        return Unit.INSTANCE;
    }
}
