/*
 * Passes tab selection in a group row on as two integers, which GroupBlockDelegate routes to its
 * scroll-change handler. The holder is queried at selection time, so the row position matches its
 * current binding.
 */
package dashboard4;

import ui.binding2.SideBarTabsBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Of the three tab callbacks only onTabSelected forwards anything. It passes the holder's adapter position and the
 * tab's position.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapter;
    public final Function2<Integer, Integer, Unit> onTabSelectedCallback;

    public TabSelectedListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder, Function2<Integer, Integer, Unit> function2) {
        this.onTabSelectedCallback = function2;
        this.adapter = adapterViewHolder;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab sends nothing.
        if (tab != null) {
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder has
            // no adapter position; that value is passed on unchanged.
            this.onTabSelectedCallback.invoke(Integer.valueOf(this.adapter.getBindingAdapterPosition()), Integer.valueOf(tab.getPosition()));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
