package dashboard4;

import ui.binding2.SideBarTabsBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Of the three tab callbacks only b forwards anything. It passes adapter.d() and the tab's d
 * field.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapter;
    public final Function2<Integer, Integer, Unit> onTabSelectedCallback;

    public TabSelectedListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder, Function2<Integer, Integer, Unit> function2) {
        this.onTabSelectedCallback = function2;
        this.adapter = adapterViewHolder;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        // A null tab is ignored, so the callback never gets a missing tab.
        if (tab != null) {
            this.onTabSelectedCallback.invoke(Integer.valueOf(this.adapter.d()), Integer.valueOf(tab.d));
        }
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
    }
}
