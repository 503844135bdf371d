/*
 * Bind step for a group-block row, built by GroupBlockDelegate with that holder and the adapter it
 * set on the row's grid. On each bind it shows the tab strip only for groups with more than one
 * block, and it rebuilds the tabs when their count differs from the block count. It then turns the
 * categories of the selected block into content items, or a single placeholder, and appends an
 * optional Show All item. It pushes that list to the category adapter and scrolls the grid back to
 * the start. The payloads list is only null-checked.
 */
package dashboard4;

import android.view.View;


import ui.binding2.SideBarTabsBinding;

import com.google.android.material.tabs.TabLayout;

import app.dashboard.delegates.CategoryDashboardAdapter;

import kotlin.collections.CollectionsKt;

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

public final class GroupBlockBindAction extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * The holder's current item is read on each call, so every value below comes from the item
     * bound now.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapter;
    /**
     * Same adapter instance as the grid's, so setItems here changes what the grid shows.
     */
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
        // One block gives 0 and hides the tab strip with GONE (8); three blocks give 1 and show it
        // with VISIBLE (0).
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
            // Removing all tabs first keeps a rebuild from adding to the old tabs. Adding the
            // first tab as selected and calling selectTab both select through TabLayout, so
            // listeners such as the TabSelectedListener added in GroupBlockDelegate can be
            // notified during a rebuild.
            tabLayout.removeAllTabs();
            int index = 0;
            for (Object item : holder.getItem().blocks) {
                int next = index + 1;
                // The index only goes negative after int overflow, which aborts the loop with an
                // exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DashboardBlock block = (DashboardBlock) item;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(block.getTitle());
                tab.view.setOnFocusChangeListener(new TabFocusChangeListener());
                // The third argument is true only for the first tab added, so a tab is selected
                // even when selectedIndex matches none.
                tabLayout.addTab(tab, index, tabLayout.getTabCount() == 0);
                // If selectedIndex is out of range, the first tab stays the selected one.
                if (index == holder.getItem().selectedIndex) {
                    tabLayout.selectTab(tab, true);
                }
                index = next;
            }
        }
        Iterable<DashboardBlock> blocks = (Iterable) holder.getItem().blocks;
        // Only Categories blocks are kept, and selectedIndex then indexes this filtered list. With
        // blocks [Categories A, Other, Categories B] and selectedIndex 1, the lookup yields B.
        ArrayList categoriesBlocks = new ArrayList<>();
        for (Object item : blocks) {
            if (item instanceof DashboardBlock.Categories) {
                categoriesBlocks.add(item);
            }
        }
        // getOrNull gives null for an out-of-range index, which leads to the placeholder branch.
        DashboardBlock.Categories categoriesBlock = (DashboardBlock.Categories) CollectionsKt.getOrNull(categoriesBlocks, holder.getItem().selectedIndex);
        if (categoriesBlock != null) {
            categoryList = categoriesBlock.categories;
        }
        Collection<DashboardCategory> collection = (Collection) categoryList;
        List items;
        // A null or empty category list becomes a single Placeholder item.
        if (collection != null && !collection.isEmpty()) {
            Iterable<DashboardCategory> iterable = (Iterable) categoryList;
            // Capacity is the collection size, or 10 when the size is unknown.
            ArrayList contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            items = contents;
            for (DashboardCategory category : iterable) {
                contents.add(new CategoryDashboardItem.Content(category));
            }
        } else {
            items = CollectionsKt.listOf(CategoryDashboardItem.Placeholder.INSTANCE);
        }
        // A mutable copy is made so that Show All can be appended.
        ArrayList dashboardItems = (ArrayList) CollectionsKt.toMutableList((Collection) items);
        List<DashboardBlock> groupBlocks = holder.getItem().blocks;
        DashboardBlock selectedBlock = CollectionsKt.getOrNull(groupBlocks, holder.getItem().selectedIndex);
        // Here selectedIndex indexes the full blocks list. Show All needs that block to enable it
        // and a non-empty category list, so it never follows a placeholder. For example, 4
        // categories give 5 items, the last being Show All.
        if (selectedBlock != null && selectedBlock.isAllButtonEnabled() && categoryList != null && categoryList.size() > 0) {
            dashboardItems.add(CategoryDashboardItem.ShowAll.INSTANCE);
        }
        this.categoryAdapter.setItems(dashboardItems);
        // The horizontal grid keeps its own layout manager; each bind starts it at the first item.
        SideBarHorizontalGridView gridView = binding.sideBar;
        gridView.setRowHeight(-2);
        gridView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
