/*
 * Forwards tab selections of a group-block row to a callback as a pair: the block position and the
 * tab position.
 */
package dashboard.delegates2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import kotlin.jvm.functions.Function2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TabbedListBinding;

/**
 * Only onTabSelected acts; the other two are intentionally empty.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Function2<Integer, Integer, Unit> callback;

    public TabSelectedListener(AdapterDelegateViewBindingViewHolder holder, Function2 callback) {
        this.callback = callback;
        this.holder = holder;
    }

    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> holder;

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, so the callback fires only with a real tab.
        if (tab != null) {
            Function2<Integer, Integer, Unit> function2 = callback;
            // The block index is the holder's adapter position minus one. A holder at position 3
            // reports 2, and a holder with no position (RecyclerView.NO_POSITION, -1) reports -2.
            Integer valueOf = Integer.valueOf(holder.getBindingAdapterPosition() - 1);
            function2.invoke(valueOf, tab.getPosition());
        }
    }
}
