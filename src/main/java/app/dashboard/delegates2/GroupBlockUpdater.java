/*
 * Refreshes a group holder on each bind. It rebuilds the tab strip from the group's blocks when
 * needed, shows the show-all button only if the selected block allows it, and fills the shared
 * category adapter with the selected block's categories or a single placeholder. The payload list
 * passed to invoke is only null-checked, and all data comes from the holder's current item.
 * tabsMatch is the guard that keeps an unchanged strip, and its current selection, in place.
 */
package app.dashboard.delegates2;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.TabbedListBinding;

import dashboard.categories.CategoryDashboardAdapter;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class GroupBlockUpdater extends Lambda implements Function1 {

    /**
     * The same adapter GroupBlockDelegate attached to this row's RecyclerView, so setItems here
     * changes what the row shows.
     */
    public final CategoryDashboardAdapter adapter;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> binding;

    public GroupBlockUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> adapterViewHolder, CategoryDashboardAdapter categoryDashboardAdapter) {
        super(1);
        this.binding = adapterViewHolder;
        this.adapter = categoryDashboardAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");

        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> adapterViewHolder = binding;

        TabbedListBinding tabbedListBinding = adapterViewHolder.getBinding();

        // Tabs are rebuilt only when their number, titles or selection no longer match the group's blocks
        if (!tabsMatch(tabbedListBinding.tabLayout, adapterViewHolder.getItem().blocks, adapterViewHolder.getItem().selectedIndex)) {

            // When count, titles and selection match, nothing in this block runs.
            TabLayout tabLayout = tabbedListBinding.tabLayout;

            // Clearing first makes the loop index equal each new tab's position.
            tabLayout.removeAllTabs();

            Iterator<DashboardBlock> it = adapterViewHolder.getItem().blocks.iterator();

            int i2 = 0;

            while (it.hasNext()) {
                int i3 = i2 + 1;
                // i2 turns negative only after int overflow, which would need more than
                // Integer.MAX_VALUE blocks, and then throwIndexOverflow ends the loop.
                if (i2 >= 0) {
                    DashboardBlock next = it.next();

                    TabLayout.Tab tab = tabLayout.newTab();

                    tab.setText(next.getTitle());

                    // The third argument selects a tab only when the strip is empty, so tab 0 is
                    // always selected during the build. For example, with three blocks and
                    // selectedIndex 2, tab 0 is selected on add and the check below then moves the
                    // selection to tab 2.
                    tabLayout.addTab(tab, i2, tabLayout.getTabCount() == 0);

                    if (i2 == adapterViewHolder.getItem().selectedIndex) {
                        // selectTab dispatches to the tab-selected listeners, so
                        // TabSelectionListener fires during a rebuild as well as on user taps. If
                        // selectedIndex is out of range, no tab matches and tab 0 stays selected.
                        tabLayout.selectTab(tab, true);
                    }

                    i2 = i3;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }

        View view = tabbedListBinding.showAllButton;

        Intrinsics.checkNotNullExpressionValue(view, "showAll");

        // getOrNull gives null for a negative or too-large selectedIndex, which hides the button
        // here and leads to the placeholder below.
        DashboardBlock dashboardBlock = CollectionsKt.getOrNull(adapterViewHolder.getItem().blocks, adapterViewHolder.getItem().selectedIndex);

        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no space in the layout.
        view.setVisibility(dashboardBlock != null && dashboardBlock.isAllButtonEnabled() ? 0 : 8);

        Iterable<DashboardBlock> iterable = (Iterable<DashboardBlock>) adapterViewHolder.getItem().blocks;

        ArrayList arrayList = new ArrayList();

        for (DashboardBlock dashboardBlock2 : iterable) {
            if (dashboardBlock2 instanceof DashboardBlock.Categories) {
                arrayList.add(dashboardBlock2);
            }
        }

        // Only a Categories block has items to show, so any other selected block type, or none,
        // goes to the placeholder branch.
        DashboardBlock.Categories categories = dashboardBlock instanceof DashboardBlock.Categories ? (DashboardBlock.Categories) dashboardBlock : null;
        List<DashboardCategory> list = null;

        if (categories != null) {
            list = categories.categories;
        }

        List<CategoryDashboardItem> M;

        // An empty category list also takes the placeholder branch, so the row always has at least
        // one item: one Content per category in list order, or exactly one Placeholder.
        if (list != null && !list.isEmpty()) {
            // collectionSizeOrDefault sizes the new list to the category count, or 10 for an
            // iterable that is not a collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (DashboardCategory dashboardCategory : list) {
                arrayList2.add(new CategoryDashboardItem.Content(dashboardCategory));
            }

            M = arrayList2;
        } else {
            M = CollectionsKt.listOf(CategoryDashboardItem.Placeholder.INSTANCE);
        }

        // The whole list is replaced on every update, and the row scrolls to position 0 once the differ has put it in
        RecyclerView recyclerView = tabbedListBinding.list;
        adapter.setItems(M, () -> recyclerView.scrollToPosition(0));

        return Unit.INSTANCE;
    }

    /**
     * Returns true when the strip already shows one tab per block, in order, with texts equal to
     * the block titles under TextUtils.equals, where two nulls count as equal, and when the right
     * tab is selected. An out-of-range selectedIndex counts as matching, since a rebuild could not
     * select a tab for it either. For example, blocks A and B, tabs A and B, and selectedIndex 1
     * while tab 0 is selected gives false and forces a rebuild.
     */
    private static boolean tabsMatch(TabLayout tabLayout, List<? extends DashboardBlock> blocks, int selectedIndex) {
        if (tabLayout.getTabCount() != blocks.size()) {
            return false;
        }
        for (int i = 0; i < blocks.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || !TextUtils.equals(tab.getText(), blocks.get(i).getTitle())) {
                return false;
            }
        }
        return selectedIndex < 0 || selectedIndex >= blocks.size() || tabLayout.getSelectedTabPosition() == selectedIndex;
    }
}
