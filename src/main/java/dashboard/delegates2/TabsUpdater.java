/*
 * Refreshes a group-block row from its current item on each bind. It rebuilds the tabs only when
 * their count differs from the number of blocks. It shows the show-all button when the selected
 * block enables it. It fills the categories adapter with the selected categories block, or with
 * one placeholder. Then it calls g0(0) on the list. It reads the item through the shared holder
 * and writes to the adapter created by GroupBlockDelegate.
 */
package dashboard.delegates2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.IterableUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

import kotlin.jvm.functions.Function1;

import lists.ListFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dashboard.CategoriesAdapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TabbedListBinding;

public final class TabsUpdater extends Lambda implements Function1 {
    public final CategoriesAdapter categoriesAdapter;

    public TabsUpdater(AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> holder, CategoriesAdapter categoriesAdapter) {
        super(1);
        this.holder = holder;
        this.categoriesAdapter = categoriesAdapter;
    }

    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        // The bind payload list is only checked for null; its contents are not used.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        TabbedListBinding tabbedListBinding = holder.getBinding();
        // Tabs are rebuilt only when the counts differ. If blocks change but keep the same count,
        // the old tab titles stay.
        if (tabbedListBinding.tabLayout.getTabCount() != holder.getItem().blocks.size()) {
            TabLayout tabLayout = tabbedListBinding.tabLayout;
            tabLayout.j();
            Iterator it = holder.getItem().blocks.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // The index can go negative only after int overflow, which throws instead of
                // continuing.
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                DashboardBlock blockItem = (DashboardBlock) next;
                TabLayout.Tab f = tabLayout.i();
                f.a(blockItem.getTitle());
                tabLayout.b(f, i, tabLayout.b.isEmpty());
                // Only the tab whose index equals selectedIndex gets the extra k(f, true) call.
                if (i == holder.getItem().selectedIndex) {
                    tabLayout.k(f, true);
                }
                i = i2;
            }
        }
        View showAll = tabbedListBinding.showAll;
        Intrinsics.checkNotNullExpressionValue(showAll, "showAll");
        List<DashboardBlock> list = holder.getItem().blocks;
        // getOrNull yields null for an out-of-range selectedIndex, which hides the button.
        DashboardBlock baseBlock = (DashboardBlock) CollectionUtils.getOrNull(holder.getItem().selectedIndex, list);
        // 0 is View.VISIBLE and 8 is View.GONE.
        showAll.setVisibility(baseBlock != null && baseBlock.isAllButtonEnabled() ? 0 : 8);
        Iterable iterable = (Iterable) holder.getItem().blocks;
        ArrayList arrayList = new ArrayList();
        // Keeps only Categories blocks, in order.
        for (Object obj2 : iterable) {
            if (obj2 instanceof DashboardBlock.Categories) {
                arrayList.add(obj2);
            }
        }
        // selectedIndex is applied to the filtered list, not to all blocks. With blocks [X, C1,
        // C2], where only C1 and C2 are Categories, and selectedIndex 1, this picks C2, while the
        // show-all check above looks at C1.
        DashboardBlock.Categories categories = (DashboardBlock.Categories) CollectionUtils.getOrNull(holder.getItem().selectedIndex, arrayList);
        List list2 = categories != null ? categories.categories : null;
        List contentItems;
        // A missing block or an empty category list falls back to one placeholder item, so the
        // list is never empty.
        if (list2 != null && !list2.isEmpty()) {
            // Presized from the source list's size.
            ArrayList contents = new ArrayList(IterableUtils.sizeOrDefault((Iterable) list2));
            contentItems = contents;
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                DashboardCategory dashboardCategory = (DashboardCategory) it2.next();
                contents.add(new CategoryDashboardItem.Content(dashboardCategory));
            }
        } else {
            contentItems = ListFactory.listOf(CategoryDashboardItem.Placeholder.INSTANCE);
        }
        categoriesAdapter.setItems(contentItems);
        tabbedListBinding.list.g0(0);
        return Unit.INSTANCE;
    }
}
